/*
 * Gives the server list fragments Hilt injection. On attach, the fragment's context is wrapped
 * once in a context bound to this fragment. The fragment's component, created lazily by
 * componentManager, is then cast to ServersFragmentInjector and used to inject the concrete
 * subclass a single time. getContext and the layout inflater both hand out wrapped contexts, so
 * lookups made through them see the fragment component. View models come from Hilt's factory
 * wrapped around the fragment's own default factory.
 */
package app.servers.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garrilia.features.servers.cities.PrimeCitiesFragment;
import com.garrilia.features.servers.countries.PrimeCountriesFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the server list fragments (under BaseFragment): wraps the fragment's context in the
 * fragment component, injects the fragment once on attach and builds Hilt view models.
 */
public abstract class HiltServersFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and kept for the fragment's life, so a later attach must come
     * from the same activity.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    HiltServersFragmentBase() {
        super();
    }

    @SuppressWarnings("RestrictTo")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Re-attaching to a different activity would leave the old wrapped context in place, so
        // that case fails with IllegalStateException.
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
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper; it decides what getContext returns while the
            // fragment is detached.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @SuppressWarnings("RestrictTo")
    @Override
    public Context getContext() {
        // While detached (super.getContext() is null), this returns null like a plain fragment,
        // unless disableGetContextFix is set, in which case the wrapper keeps being returned.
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
        // Cloning the inflater with a wrapped context makes views inflated for this fragment use
        // the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the lock makes sure only one is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable so a subclass can supply a different manager; componentManager calls it at most
     * once per fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The flag keeps injection to one run, because AndroidX's onAttach(Context) also calls
        // onAttach(Activity) when there is a host activity, and both overloads call inject.
        if (!injected) {
            injected = true;
            ServersFragmentInjector injector = (ServersFragmentInjector) generatedComponent();
            // A subclass that is neither of these two types is marked injected but gets no fields.
            if (this instanceof PrimeCitiesFragment) {
                injector.inject((PrimeCitiesFragment) this);
            } else if (this instanceof PrimeCountriesFragment) {
                injector.inject((PrimeCountriesFragment) this);
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models and hands every other view model to the
        // fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
