/*
 * Declares the single fragment-component method that injects a PrimeMainFragment; the fragment's
 * base class calls it from onAttach, at most once per instance.
 */
package com.garrilia.features.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PrimeMainFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainFragmentComponent {

    void injectFragment(PrimeMainFragment primeMainFragment);

}
