/*
 * Fragment view model factories reach Hilt through the final getHiltInternalFactoryFactory, which
 * returns getViewModelFactories. The main and menu fragments inject through injectFragment. Its
 * overloads forward by declared type to the abstract inject for PrimeMainFragment or
 * PrimeMenuFragment. The bridges are final, so these injection paths always end in the methods a
 * subclass supplies.
 */
package app.di;

import app.servers.ui.ServersFragmentInjector;

import com.garrilia.features.main.MainFragmentComponent;
import com.garrilia.features.main.PrimeMainFragment;
import com.garrilia.features.settings.menu.MenuFragmentComponent;
import com.garrilia.features.settings.menu.PrimeMenuFragment;
import com.garrilia.features.settings.support.info.SupportInfoFragmentInjector;
import com.garrilia.features.settings.support.message.SupportMessageFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the fragment component. The main and menu injectors name the method injectFragment,
 * which is bridged to the inject methods DaggerAppComponent implements.
 */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
        GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        MainFragmentComponent, MenuFragmentComponent,
        SupportInfoFragmentInjector, SupportMessageFragmentInjector,
        ServersFragmentInjector {

    /**
     * Must return this fragment's factories; Hilt sees them only through the bridge below.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory getViewModelFactories();

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getViewModelFactories();
    }

    public abstract void inject(PrimeMainFragment primeMainFragment);

    public abstract void inject(PrimeMenuFragment primeMenuFragment);

    public final void injectFragment(PrimeMainFragment primeMainFragment) {
        inject(primeMainFragment);
    }

    public final void injectFragment(PrimeMenuFragment primeMenuFragment) {
        inject(primeMenuFragment);
    }
}
