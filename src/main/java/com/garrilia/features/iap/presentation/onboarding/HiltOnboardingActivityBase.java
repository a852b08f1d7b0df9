/*
 * Adds component creation on demand and a field injection that runs once, on top of
 * MainPremiumActivity. The constructor registers a context-available listener whose callback calls
 * inject(). inject() gets the component through componentManager() and hands this activity to
 * OnboardingActivityComponent.injectActivity, which takes a PrimeOnboardingActivity, so the
 * subclass must be one. The same manager also backs generatedComponent() and, through
 * DefaultViewModelFactories, the default view model factory.
 */
package com.garrilia.features.iap.presentation.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garrilia.features.iap.presentation.MainPremiumActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PrimeOnboardingActivity, sitting below MainPremiumActivity. The component is built
 * on demand, and injection runs once from the context-available callback.
 */
public abstract class HiltOnboardingActivityBase extends MainPremiumActivity implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so componentManager() can read it without the lock and still see a
     * manager that is completely built.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    HiltOnboardingActivityBase() {
        super();
        addInjectCallback();
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The field is checked again inside the lock, so two threads that race past the
                // first check create only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // The flag is raised before injecting, so later callbacks make no second
            // injectActivity call.
            injected = true;
            ((OnboardingActivityComponent) generatedComponent())
                    .injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    private void addInjectCallback() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
