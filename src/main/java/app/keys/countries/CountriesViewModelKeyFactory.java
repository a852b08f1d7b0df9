/*
 * Both the Factory get and the static method return one constant, so the key is the same with or
 * without an instance. Moving or renaming PrimeCountriesViewModel means editing this string, or
 * the map lookup misses.
 */
package app.keys.countries;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Key of PrimeCountriesViewModel in the Hilt view model map; it must equal the map key, the view
 * model's fully qualified class name.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountriesViewModelKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return provideViewModelKey();
    }

    public static String provideViewModelKey() {
        return "com.garrilia.features.servers.countries.PrimeCountriesViewModel";
    }
}
