/*
 * Assigns BaseActivity's interstitialAdManager from outside the class, and the annotation names
 * the field it fills. It has to run before the activity resumes, because onResume reads that
 * lateinit field.
 */
package app.ui.base;

import app.ads2.InterstitialAdManager;
import base.BaseActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Writes the base activity's field directly, with no null check.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseActivityInjector {
    @InjectedFieldSignature("base.BaseActivity.interstitialAdManager")
    public static void injectInterstitialAdManager(BaseActivity instance,
            InterstitialAdManager interstitialAdManager) {
        instance.interstitialAdManager = interstitialAdManager;
    }
}
