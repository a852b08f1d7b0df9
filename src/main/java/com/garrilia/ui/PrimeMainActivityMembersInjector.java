package com.garrilia.ui;

import com.protonvpn.android.ui.home.ServerListUpdater;
import com.protonvpn.android.utils.AppUtility;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dependency.InjectedRbDependency;

/**
 * Each method writes one field directly with no null check, so a null argument is stored as is,
 * and these fields must stay visible from this package.
 */
@DaggerGenerated
@QualifierMetadata
public final class PrimeMainActivityMembersInjector implements MembersInjector<PrimeMainActivity> {
    @InjectedFieldSignature
    public static void injectServerListUpdater(PrimeMainActivity instance,
            ServerListUpdater serverListUpdater) {
        instance.serverListUpdater = serverListUpdater;
    }

    @InjectedFieldSignature
    public static void injectAppUtility(PrimeMainActivity instance, AppUtility appUtility) {
        instance.appUtility = appUtility;
    }

    @InjectedFieldSignature
    public static void injectRbDependency(PrimeMainActivity instance,
            InjectedRbDependency rbDependency) {
        instance.rbDependency = rbDependency;
    }
}
