/*
 * Declares the one injection method that the activity component exposes for
 * PrimeOnboardingActivity; HiltOnboardingActivityBase.inject() calls it at most once per activity.
 */
package com.garrilia.features.iap.presentation.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PrimeOnboardingActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingActivityComponent {

    void injectActivity(PrimeOnboardingActivity primeOnboardingActivity);

}
