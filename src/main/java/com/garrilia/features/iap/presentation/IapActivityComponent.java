/*
 * Declares the single method through which the activity component injects a PrimeIapActivity's
 * fields; HiltIapActivityBase.inject() calls it once.
 */
package com.garrilia.features.iap.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PrimeIapActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IapActivityComponent {

    void injectActivity(PrimeIapActivity primeIapActivity);

}
