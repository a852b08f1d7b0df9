/*
 * Hilt-injectable ViewModel that takes no dependencies and holds no state or methods.
 */
package com.garrilia.features.settings.support.info

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class PrimeSupportInfoViewModel @Inject constructor() : ViewModel() {
}
