/*
 * Builds an ACTION_SEND text intent addressed to support and wraps it in the system chooser. It
 * then starts the chooser, and only logs when no app can handle it.
 */
package support

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.vpn.prime.R
import timber.log.Timber

/**
 * Lets the user write to support with any app that can send text (mail, messengers), picked from
 * the system chooser.
 */
object ContactSupport {
    /**
     * EXTRA_EMAIL takes an array of recipients, so the address is kept in one.
     */
    private val SUPPORT_EMAILS = arrayOf("support@mail.example")

    /**
     * The message is addressed to support with the subject "<app name> Support"; the user writes
     * the text. Works from any context: the chooser starts in a new task.
     */
    fun send(context: Context) {
        // The label the system shows for this app; a label "App" gives the subject "App Support".
        val appName = context.applicationInfo.loadLabel(context.packageManager)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_EMAIL, SUPPORT_EMAILS)
            putExtra(Intent.EXTRA_SUBJECT, "$appName Support")
        }
        val chooser = Intent.createChooser(intent, context.getString(R.string.prime_contactSupportChooser))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No app to contact support")
        }
    }
}
