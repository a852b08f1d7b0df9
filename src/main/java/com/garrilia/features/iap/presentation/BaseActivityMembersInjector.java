package com.garrilia.features.iap.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import storage.AppStorage;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivityMembersInjector implements MembersInjector<MainPremiumActivity> {

    /**
     * Stores the AppStorage argument in appStorage. The field must be visible within this package,
     * and null is not rejected.
     */
    @InjectedFieldSignature
    public static void injectViewModelProvider(MainPremiumActivity instance, AppStorage viewModelProvider) {
        instance.appStorage = viewModelProvider;
    }
}
