/*
 * Base activity, built on AppCompatActivity, that injects a SplashActivity through Hilt's activity
 * component. The constructor registers a context-available listener, so injection runs as soon as
 * the activity's context is available during onCreate. The component manager is created lazily
 * under double-checked locking and backs generatedComponent, which inject casts to
 * SplashActivityInjector. View models get Hilt's activity factory wrapped around the default
 * factory.
 */
package com.garrilia.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class SplashHiltActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager activityComponentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;

    SplashHiltActivityBase() {
        super();
        // Registered in the constructor so the listener is already in place when onCreate reports
        // that the context is available.
        registerContextListener();
    }

    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }

        return activityComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The flag limits injection to a single call, even if the listener fires again for the
        // same instance.
        if (!injected) {
            injected = true;
            ((SplashActivityInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }

    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
