/*
 * Holds one static setter that writes an AppStorage into the appStorage field of a
 * MainPremiumActivity, so that field must be reachable from this package.
 */
package com.garrilia.features.iap.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.prefs.AppStorage;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivityMembersInjector {

    @InjectedFieldSignature("com.garrilia.features.iap.presentation.MainPremiumActivity.appStorage")
    public static void injectAppStorage(MainPremiumActivity instance, AppStorage appStorage) {
        instance.appStorage = appStorage;
    }
}
