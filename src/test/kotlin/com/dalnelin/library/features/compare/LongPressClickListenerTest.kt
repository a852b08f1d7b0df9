/*
 * Feeds touch events straight to the listener and counts clicks on the view, to show that only a
 * press held longer than 300 ms counts as a click.
 */
package com.dalnelin.library.features.compare

import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class LongPressClickListenerTest {
    @Test
    fun j21_onlyPressHeldOver300msClicks() {
        // The test and the listener share this value, so the test can change what the listener
        // compares on release.
        val pressed = Ref.LongRef()
        val listener = LongPressClickListener(pressed, null, null)
        var clicks = 0
        val view = View(RuntimeEnvironment.getApplication()).apply { setOnClickListener { clicks++ } }
        // Each event's own times are zero, and the test does not rely on them.
        fun touch(action: Int) = listener.onTouch(view, MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_UP)
        // A press released at once gives no click.
        assertEquals(0, clicks)
        touch(MotionEvent.ACTION_DOWN)
        // Moving the value back by 301 makes the press look one millisecond longer than the 300 ms
        // limit.
        pressed.element -= 301
        touch(MotionEvent.ACTION_UP)
        assertEquals(1, clicks)
    }
}
