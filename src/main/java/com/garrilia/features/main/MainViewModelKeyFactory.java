/*
 * Supplies the view model key from MainViewModelModule as a Factory<String>. get() and the static
 * getViewModelKey() return the same value, and both throw if the module's method returns null.
 */
package com.garrilia.features.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MainViewModelKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return getViewModelKey();
    }

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(MainViewModelModule.provideViewModelKey());
    }
}
