/*
 * Base fragment that wires a PrimeSupportInfoFragment into Hilt's fragment component. On attach it
 * builds a component-aware context wrapper once and then injects members once through
 * SupportInfoFragmentInjector. Both getContext and the layout inflater hand out contexts wrapped
 * with this fragment's component manager. That manager is created lazily under a lock and backs
 * generatedComponent, which inject casts to the injector interface. View models get Hilt's
 * fragment factory wrapped around the platform default factory.
 */
package com.garrilia.features.settings.support.info;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SupportInfoHiltFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * The ContextWrapper created from the generated component manager.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the attach-time context in ensureComponentContext; when true, getContext keeps
     * returning the wrapper even after the fragment is detached.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    // Should be injected in the onAttach method
    private boolean injected = false;

    SupportInfoHiltFragment() {
        super();
    }

    @SuppressWarnings("RestrictTo")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Captured before ensureComponentContext runs, so the check below sees only a wrapper left
        // over from an earlier attach.
        ContextWrapper wrappedContext = this.componentContext;

        // A wrapper from an earlier attach must resolve to this same activity, because the cached
        // wrapper and the already injected members stay bound to the first one.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        ensureComponentContext();
        inject();
    }

    @SuppressWarnings("RestrictTo")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentContext();
        inject();
    }

    private void ensureComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later attaches reuse both,
        // which is why onAttach(Activity) checks the activity match.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @SuppressWarnings("RestrictTo")
    @Override
    public Context getContext() {
        // After detach super.getContext() is null; unless the fix flag is disabled, this returns
        // null instead of the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        ensureComponentContext();
        return componentContext;
    }


    @SuppressWarnings("RestrictTo")
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated for this fragment see a context wrapped with
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // Both onAttach overloads call inject, and the flag keeps the members from being injected
        // more than once.
        if (!injected) {
            injected = true;
            ((SupportInfoFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Passes the layout id to Fragment, which then inflates that layout in its default
     * onCreateView.
     */
    SupportInfoHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
