package com.garrilia.features.settings.menu;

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
 * Hilt base for PrimeMenuFragment. It supplies a wrapped context and a cloned inflater, creates
 * the component lazily, and injects fields once, from x0 or y0.
 */
public abstract class HiltMenuFragmentBase extends Fragment implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;
    private boolean contextFixApplied;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    HiltMenuFragmentBase() {
        super();
    }

    HiltMenuFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Computed once per instance. Later changes in super.u() do not replace the cached wrapper or
     * flag.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.b(super.u(), this);
            this.contextFixApplied = FragmentGetContextFix.a(super.u());
        }
    }

    @Override
    public LayoutInflater K0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.K0(savedInstanceState);
        // A cloned inflater is returned, and the one obtained from super.K0 is not modified.
        return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * The second null check under the lock, together with the volatile field, keeps concurrent
     * first callers from creating two managers.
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
     * The flag is set before injecting, so repeat calls skip and a failed injection is not
     * retried. The cast requires a PrimeMenuFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((MenuFragmentComponent) generatedComponent()).injectFragment((PrimeMenuFragment) UnsafeCasts.a(this));
        }
    }

    @Override
    public Context u() {
        // Null is returned only while super.u() is null and the fix flag is unset. After the flag
        // is true, the cached wrapper comes back instead.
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
        // Holds only on the first call, or when the wrapper already built has this same activity
        // as its d() result.
        Preconditions.d(
                wrapper == null || FragmentComponentManager.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContext();
        // Calling both x0 and y0 injects once, because inject() checks its flag.
        inject();
    }

    @Override
    public void y0(Context context) {
        super.y0(context);
        // The wrapper is set up before inject(), so it is ready during injection.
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
