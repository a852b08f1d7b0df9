/*
 * One static setter that writes the provided AppStorage straight into the appStorage field of a
 * SplashActivity, with the annotation naming that field.
 */
package com.garrilia.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import app.prefs.AppStorage;

@DaggerGenerated
@QualifierMetadata
public final class SplashActivityMembersInjector {
    @InjectedFieldSignature("com.garrilia.ui.SplashActivity.appStorage")
    public static void injectAppStorage(SplashActivity instance,
            AppStorage appStorage) {
        instance.appStorage = appStorage;
    }
}
