package com.garrilia.features.settings.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface MenuFragmentComponent {

    /**
     * The component behind generatedComponent() must implement this, or inject() fails its cast.
     */
    void injectFragment(PrimeMenuFragment requireActivity);

}
