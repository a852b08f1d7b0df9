/*
 * Declares the entry point, installed in the fragment component, through which that component
 * injects the members of a PrimeSupportInfoFragment.
 */
package com.garrilia.features.settings.support.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PrimeSupportInfoFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SupportInfoFragmentInjector {
    void inject(PrimeSupportInfoFragment fragment);
}
