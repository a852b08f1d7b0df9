/*
 * Adds the fully qualified class name of PrimeSupportMessageViewModel to Hilt's set of view model
 * keys in the view model component, so Hilt's view model factories recognize that class.
 */
package com.garrilia.features.settings.support.message;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public final class SupportMessageViewModelModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
        return "com.garrilia.features.settings.support.message.PrimeSupportMessageViewModel";
    }
}
