/*
 * Declares the entry point, installed in the fragment component, through which that component
 * injects the members of a PrimeSupportMessageFragment.
 */
package com.garrilia.features.settings.support.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PrimeSupportMessageFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SupportMessageFragmentInjector {
    void inject(PrimeSupportMessageFragment fragment);
}
