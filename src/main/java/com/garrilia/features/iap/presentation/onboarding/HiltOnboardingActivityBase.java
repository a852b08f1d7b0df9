package com.garrilia.features.iap.presentation.onboarding;

import android.content.Context;

import androidx.lifecycle.z0_2;

import com.garrilia.features.iap.presentation.MainPremiumActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PrimeOnboardingActivity, sitting below MainPremiumActivity. The component is built
 * on demand, and injection runs once from the callback handed to G.
 */
public abstract class HiltOnboardingActivityBase extends MainPremiumActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    HiltOnboardingActivityBase() {
        super();
        addInjectCallback();
    }

    /**
     * The volatile field plus the null check repeated under the lock make concurrent first calls
     * share a single manager.
     */
    public final ActivityComponentManager getActivityComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * injected is set first, so later callbacks skip and a failed injection is not retried. The
     * cast requires this object to be a PrimeOnboardingActivity.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((OnboardingActivityComponent) generatedComponent())
                    .injectActivity((PrimeOnboardingActivity) UnsafeCasts.a(this));
        }
    }

    private void addInjectCallback() {
        G(new d.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public z0_2.b_2 k() {
        return DefaultViewModelFactories.a(this, super.k());
    }
}
