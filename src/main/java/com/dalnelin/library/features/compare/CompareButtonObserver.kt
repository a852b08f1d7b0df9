/*
 * A lifecycle observer that, on create, attaches a LongPressClickListener with a fresh press-time
 * holder to the view from PressFeedback.getTargetView. onStart, onPause, onStop and onDestroy only
 * call through to the default implementations.
 */
package com.dalnelin.library.features.compare

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import feedback.PressFeedback
import kotlin.jvm.internal.Ref

class CompareButtonObserver : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        PressFeedback.getTargetView(null).setOnTouchListener(
            LongPressClickListener(
                pressState = Ref.LongRef(),
                pressController = null,
                releaseController = null,
            )
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        throw NullPointerException()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
