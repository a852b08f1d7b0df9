/*
 * Holds one static setter that writes a PlacementHandler into a PrimeMenuFragment's field with no
 * checks, so the field must be visible within this package.
 */
package com.garrilia.features.settings.menu;

import app.rating.PlacementHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MenuFragmentMembersInjector {

    /**
     * Stores the PlacementHandler in rateUsManager.
     */
    @InjectedFieldSignature("com.garrilia.features.settings.menu.PrimeMenuFragment.rateUsManager")
    public static void injectRateUsManager(PrimeMenuFragment instance, PlacementHandler rateUsManager) {
        // A repeated call replaces the earlier handler.
        instance.rateUsManager = rateUsManager;
    }
}
