/*
 * Declares the entry point, installed in the activity component, through which that component
 * injects a PrimeMainActivity.
 */
package com.garrilia.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PrimeMainActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PrimeMainActivityInjector {
    void inject(PrimeMainActivity primeMainActivity);
}
