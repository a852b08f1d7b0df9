/*
 * Hilt reaches the activity's view model factories through getHiltInternalFactoryFactory, which
 * the final override routes to getViewModelFactories. The purchase and onboarding activities
 * inject through injectActivity, and its two overloads forward by declared type to the matching
 * abstract inject. A subclass must implement getViewModelFactories and both inject methods. The
 * bridges are final and cannot be overridden, so these paths always end in the subclass's methods.
 */
package app.di;

import com.garrilia.features.iap.presentation.IapActivityComponent;
import com.garrilia.features.iap.presentation.PrimeIapActivity;
import com.garrilia.features.iap.presentation.onboarding.OnboardingActivityComponent;
import com.garrilia.features.iap.presentation.onboarding.PrimeOnboardingActivity;
import com.garrilia.ui.PrimeMainActivityInjector;
import com.garrilia.ui.SplashActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the activity component. The activities' Hilt bases cast the component to their injector
 * interfaces; the IAP and onboarding injectors name the method injectActivity, which is bridged to
 * the inject methods DaggerAppComponent implements.
 */
public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
        GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        SplashActivityInjector, PrimeMainActivityInjector,
        IapActivityComponent, OnboardingActivityComponent {

    public abstract DefaultViewModelFactories.InternalFactoryFactory getViewModelFactories();

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getViewModelFactories();
    }

    public abstract void inject(PrimeIapActivity primeIapActivity);

    public abstract void inject(PrimeOnboardingActivity primeOnboardingActivity);

    /**
     * The overload is chosen by the argument's declared type: a PrimeIapActivity reference reaches
     * inject(PrimeIapActivity).
     */
    public final void injectActivity(PrimeIapActivity primeIapActivity) {
        inject(primeIapActivity);
    }

    public final void injectActivity(PrimeOnboardingActivity primeOnboardingActivity) {
        inject(primeOnboardingActivity);
    }
}
