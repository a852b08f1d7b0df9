/*
 * Activities are followed as a chain: each activity's next started Intent is launched in turn. The
 * walk stops at the first activity that does not finish itself, or when one starts nothing. The
 * view tree of the last activity reached is then walked depth first.
 */
package start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android would, with Robolectric as the host: the application from the manifest,
 * then the manifest's launcher activity, then the activity it leads to. Prints the activity the app
 * lands on and the texts its visible views show. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        // This is null when the manifest has no launcher activity; the loop is then skipped and
        // error() ends the run.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            val current = launch(intent)
            println("Started: ${current.javaClass.name}")
            activity = current
            intent = shadowOf(current).nextStartedActivity
            // A finishing activity only passes the user on, so if A finishes and starts B, B is
            // launched next. A live activity ends the walk even if it started another.
            if (!current.isFinishing) break
        }
        val landed = activity ?: error("no launcher activity")
        println("Landed on: ${landed.javaClass.name}")
        printTexts(landed.window.decorView)
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity {
        // Only explicit intents can be followed: one without a component makes the !! throw.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun printTexts(view: View) {
        // An invisible view hides its whole subtree, so visible children under it are skipped.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  text: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
