/*
 * Gives its subclass a component that is built on demand and a field injection that runs once. The
 * constructor registers a context-available listener, and its callback calls inject(). inject()
 * casts generatedComponent() to IapActivityComponent and passes this activity to injectActivity,
 * which takes a PrimeIapActivity, so the concrete subclass must be that type. Injection and
 * generatedComponent() both reach the component through componentManager().
 */
package com.garrilia.features.iap.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PrimeIapActivity. It builds the activity component on first use and injects fields
 * once, from the context-available callback added in the constructor.
 */
public abstract class HiltIapActivityBase extends com.garrilia.features.iap.presentation.BasePremiumActivity implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so the unlocked null check in componentManager() sees a manager that
     * is fully built.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    HiltIapActivityBase() {
        super();
        addInjectCallback();
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The field is checked again under the lock, so two threads that both saw null
                // create only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injectActivity runs, so a later context callback or any other
            // call to inject() does nothing.
            injected = true;
            ((IapActivityComponent) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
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
