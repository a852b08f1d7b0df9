/*
 * HiltServersFragmentBase casts the fragment component to this type and calls the overload that
 * matches the concrete fragment class.
 */
package app.servers.ui;

import com.garrilia.features.servers.cities.PrimeCitiesFragment;
import com.garrilia.features.servers.countries.PrimeCountriesFragment;

/**
 * The fragment component is cast to this type to inject the two server list fragments.
 */
public interface ServersFragmentInjector {
    void inject(PrimeCitiesFragment primeCitiesFragment);

    void inject(PrimeCountriesFragment primeCountriesFragment);
}
