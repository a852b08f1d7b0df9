/*
 * Registers a back handler that is enabled from the start and bound to the fragment's current view
 * lifecycle.
 */
package com.dalnelin.library.extensions

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/**
 * Routes the system back press to [onBack] while this fragment's view exists. The callback is
 * tied to the view lifecycle, so it is removed with the view.
 */
fun Fragment.addBackPressCallback(onBack: () -> Unit) {
    // Call this only while the view exists, because viewLifecycleOwner throws before onCreateView
    // and after onDestroyView.
    requireActivity().onBackPressedDispatcher.addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }
        }
    )
}
