/*
 * Calls utility helpers against the real Robolectric application and checks their results:
 * main-process detection, the app signature hashes, color arithmetic, and a fade-in animation on a
 * plain View.
 */
package app.util

import android.content.pm.Signature
import android.graphics.Color
import android.view.View
import android.view.animation.Transformation
import app.signature.AppSignatureHelper
import color.ThemeColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J20: the helpers' results on this app. */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun j20_mainProcess_signatures_colors_fadeIn() {
        assertTrue(ProcessUtils.isMainProcess(app))

        // Two signatures are put into the package info that the shadow package manager returns for
        // this app.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("0102"), Signature("03"))
        // The result holds one encoded entry per signature, each ending in a line break, with the
        // entries joined by a colon.
        assertEquals("DKYj4oVfLHXIQq0wL+gg5BtNGX0=\n:mEKSavfKCozKEmBPlFQU8HsB4T0=\n", AppSignatureHelper.getAppSignatures(app))

        // Scaling alpha 200 by 128 gives 100, which is half of it.
        assertEquals(100, Color.alpha(ThemeColors.scaleAlpha(Color.argb(200, 1, 2, 3), 128)))
        // Fraction 0 returns the first color and fraction 1 returns the second.
        assertEquals(Color.RED, ThemeColors.blendColors(Color.RED, Color.BLUE, 0f))
        assertEquals(Color.BLUE, ThemeColors.blendColors(Color.RED, Color.BLUE, 1f))
        assertTrue(ThemeColors.isLightColor(Color.WHITE))
        assertFalse(ThemeColors.isLightColor(Color.BLACK))

        val view = View(app).apply { visibility = View.GONE }
        val fade = FadeHelper.fadeIn(view, 100)!!
        // fadeIn makes a gone view invisible at once, so it takes its space while fading.
        assertEquals(View.INVISIBLE, view.visibility)
        // The first call starts the animation's clock at 1000 ms. The second call, 200 ms later,
        // is past the 100 ms duration, so the animation ends and the view becomes visible.
        fade.getTransformation(1_000, Transformation())
        fade.getTransformation(1_200, Transformation())
        assertEquals(View.VISIBLE, view.visibility)
        // A view that is already visible gets no animation.
        assertNull(FadeHelper.fadeIn(view, 100))
    }
}
