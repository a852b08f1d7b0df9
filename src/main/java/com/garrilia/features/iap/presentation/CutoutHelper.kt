package com.garrilia.features.iap.presentation

import android.graphics.Rect
import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import common.CrashReporter

/**
 * Helper object for avoiding the display cutout (notch/punch-hole) area.
 */
object CutoutHelper {

    /**
     * Positions the given [view] below any display cutouts on the device.
     * If a cutout intersects the view's hit rect, the view's Y is moved
     * below the cutout with [viewMargin] pixels of margin.
     *
     * @param view The view to reposition.
     * @param cutouts The list of display cutout rects.
     * @param viewMargin The pixel margin to apply below cutouts.
     */
    private fun moveBelowCutouts(view: View, cutouts: List<Rect>, viewMargin: Float) {
        val viewHitRect = Rect().also(view::getHitRect)
        // Only the first overlapping cutout is used per pass. The check repeats on the next frame
        // until the view overlaps none.
        cutouts
            .firstOrNull { Rect.intersects(it, viewHitRect) }
            ?.let { overlappingCutout ->
                view.y = overlappingCutout.bottom + viewMargin
                // Check again on the next frame after moving
                view.post { moveBelowCutouts(view, cutouts, viewMargin) }
            }
    }

    /**
     * Adjusts the position of the given [view] so it doesn't overlap
     * with any display cutout on the device.
     *
     * @param view The view to adjust.
     * @param window The window to read cutout info from.
     * @param margin The pixel margin to apply below cutouts.
     */
    fun avoidCutouts(view: View, window: Window, margin: Float) {
        // Any failure while reading the insets is reported, and the view is left where it is.
        val cutout = try {
            WindowInsetsCompat.toWindowInsetsCompat(window.decorView.rootWindowInsets).displayCutout
        } catch (throwable: Throwable) {
            CrashReporter.report(throwable)
            null
        }

        // With no cutout information the view is not moved.
        cutout?.boundingRects?.let { rects ->
            moveBelowCutouts(view, rects, margin)
        }
    }
}
