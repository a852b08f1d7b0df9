/*
 * A touch listener that turns a held press into a click. ACTION_DOWN records the press time and
 * signals PressFeedback.onPress. ACTION_UP signals onRelease and performs the click when the gap
 * exceeds 300 ms. For example, down at 1000 and up at 1250 gives no click, while up at 1400
 * clicks.
 */
package com.dalnelin.library.features.compare

import android.view.MotionEvent
import android.view.View
import feedback.PressFeedback
import kotlin.jvm.internal.Ref

class LongPressClickListener(
    private val pressState: Ref.LongRef,
    pressController: PressFeedback?,
    releaseController: PressFeedback?
) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                pressState.element = System.currentTimeMillis()
                PressFeedback.onPress(null)
            }

            MotionEvent.ACTION_UP -> {
                PressFeedback.onRelease(null)
                // Only a press held longer than 300 ms counts as a click
                if (System.currentTimeMillis() - pressState.element > 300) view.performClick()
            }
        }
        // Returning true consumes every event, so the view's own click handling never sees the
        // gesture.
        return true
    }
}
