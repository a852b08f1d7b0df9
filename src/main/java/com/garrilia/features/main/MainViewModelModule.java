/*
 * Adds the fully qualified PrimeMainViewModel class name to the view model component's key set, so
 * that class is listed for the Hilt view model factory.
 */
package com.garrilia.features.main;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@InstallIn(ViewModelComponent.class)
@dagger.Module
public final class MainViewModelModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
        return "com.garrilia.features.main.PrimeMainViewModel";
    }
}
