/*
 * Supplies the view model key string from SupportMessageViewModelModule to the dependency graph;
 * the static method rejects a null result from the module with an exception.
 */
package com.garrilia.features.settings.support.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportMessageViewModelKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return provideViewModelKey();
    }

    public static String provideViewModelKey() {
        return Preconditions.checkNotNullFromProvides(SupportMessageViewModelModule.provideViewModelKey());
    }
}
