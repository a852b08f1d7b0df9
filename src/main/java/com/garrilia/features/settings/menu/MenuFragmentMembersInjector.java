package com.garrilia.features.settings.menu;

import app.rating.PlacementHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MenuFragmentMembersInjector {

    /**
     * Stores the PlacementHandler in rateUsManager. The first parameter, despite its name, is the
     * fragment receiving it.
     */
    @InjectedFieldSignature("com.garrilia.features.settings.menu.PrimeMenuFragment.rateUsManager")
    public static void injectMenuDependency(PrimeMenuFragment rateUsManager, PlacementHandler rateUsManager2) {
        rateUsManager.rateUsManager = rateUsManager2;
    }
}
