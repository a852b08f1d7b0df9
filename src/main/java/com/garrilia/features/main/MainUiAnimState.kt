/*
 * Pairs the current and previous UI state with an optional animation, and all three start as null.
 */
package com.garrilia.features.main

import ui.UiAnimation
import ui.UiState

internal data class MainUiAnimState(val state: UiState?, val prevState: UiState?, val animation: UiAnimation?) {
    companion object {
        fun getInitial() = MainUiAnimState(null, null, null)
    }
}
