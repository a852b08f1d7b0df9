/*
 * Declares the fragment-component method that injects a PrimeMenuFragment's fields;
 * HiltMenuFragmentBase.inject() calls it at most once per fragment.
 */
package com.garrilia.features.settings.menu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PrimeMenuFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MenuFragmentComponent {

    void injectFragment(PrimeMenuFragment primeMenuFragment);

}
