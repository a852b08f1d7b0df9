package com.garrilia.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import storage.AppStorage;

/**
 * Writes the field directly with no null check; the field must stay visible from this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
    @InjectedFieldSignature
    public static void injectSplashDependency(SplashActivity instance,
            AppStorage splashDependency) {
        instance.splashDependency = splashDependency;
    }
}
