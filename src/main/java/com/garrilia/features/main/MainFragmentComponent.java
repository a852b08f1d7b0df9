package com.garrilia.features.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface MainFragmentComponent {

    /**
     * The fragment component must implement this, or the cast in inject() fails.
     */
    void injectFragment(PrimeMainFragment iapActivity);

}
