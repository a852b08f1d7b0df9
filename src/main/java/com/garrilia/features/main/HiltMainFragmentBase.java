package com.garrilia.features.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.z0_2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for PrimeMainFragment. It wraps the fragment's context and layout inflater, builds its
 * component lazily, and injects fields at most once, from x0 or y0.
 */
public abstract class HiltMainFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean contextFixApplied;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    HiltMainFragmentBase() {
        super();
    }

    HiltMainFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Both fields are computed only once. After that the same wrapper is reused even if super.u()
     * returns something else.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.b(super.u(), this);
            contextFixApplied = FragmentGetContextFix.a(super.u());
        }
    }

    @Override
    public LayoutInflater K0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.K0(savedInstanceState);
        // cloneInContext returns a new inflater, so the one from super.K0 is left unchanged.
        return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking on a volatile field, so threads racing on first use still get one
     * shared manager.
     */
    public final FragmentComponentManager getComponentManager() {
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
     * The flag is set before the call, so a failed injection is not retried. The cast requires
     * this object to be a PrimeMainFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((MainFragmentComponent) generatedComponent()).injectFragment((PrimeMainFragment) UnsafeCasts.a(this));
        }
    }

    @Override
    public Context u() {
        // Returns null rather than building a wrapper only while the fix flag is unset. Once
        // contextFixApplied is true, a null super.u() still yields the cached wrapper.
        if (super.u() == null && !contextFixApplied) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public void x0(Activity activity) {
        super.x0(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes only on the first call, or when the existing wrapper's d() result is this same
        // activity.
        Preconditions.d(
                wrapper == null || FragmentComponentManager.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContext();
        // Whichever of x0 and y0 runs second finds injected already true and does not inject
        // again.
        inject();
    }

    @Override
    public void y0(Context context) {
        super.y0(context);
        // The wrapper is created before inject(), so it already exists when injection runs.
        ensureContext();
        inject();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public z0_2.b_2 k() {
        return DefaultViewModelFactories.b(this, super.k());
    }
}
