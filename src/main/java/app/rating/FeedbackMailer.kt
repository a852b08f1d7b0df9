/*
 * Sends feedback and support messages through an email chooser. Both public senders build a
 * subject from the app label and a body from buildMessage, then hand them to sendEmail. sendEmail
 * wraps an ACTION_SENDTO intent in a chooser. The helpers catch their own exceptions and fall back
 * to an empty string or the raw message, so a failed lookup does not block the mail.
 */
package app.rating

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import java.util.Locale

object FeedbackMailer {
    /**
     * EXTRA_EMAIL takes a String array, so even one recipient is wrapped in an array.
     */
    private val SUPPORT_EMAILS = arrayOf("support@mail.example")

    fun sendFeedback(activity: Activity, message: String, rating: Int) {
        val subject = "%s Feedback".format(activity.getAppName())
        val text = buildMessage(message, rating)
        sendEmail(activity, subject, text)
    }

    fun sendSupport(activity: Activity, message: String) {
        val subject = "%s Support".format(activity.getAppName())
        // -2 means no rating is attached
        val text = buildMessage(message, -2)
        sendEmail(activity, subject, text)
    }

    fun sendEmail(activity: Activity, subject: String, text: String, screenshots: List<Uri>? = null) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // A bare mailto: URI with ACTION_SENDTO lets only mail-capable apps match the intent.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, SUPPORT_EMAILS)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)

            // Only the first screenshot is attached, because EXTRA_STREAM here takes a single Uri.
            screenshots?.firstOrNull()?.let { putExtra(Intent.EXTRA_STREAM, it) }
        }

        try {
            activity.startActivity(Intent.createChooser(intent, "Send mail..."))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun buildMessage(message: String, rating: Int): String {
        return try {
            // An empty message adds no leading blank lines. For example, "Hi" with rating 4 gives
            // "Hi\n\nRated: 4\n", followed by the SDK, device and version lines.
            val base = if (message.isEmpty()) "" else message + "\n\n"
            (if (rating != -2) base + "Rated: $rating\n" else base) +
                    """
                                ${androidInfo()}
                                ${deviceInfo()}
                                Application version: 1.0.8
                                
                                """.trimIndent()
        } catch (e: Exception) {
            message
        }
    }

    private fun Context.getAppName(): String {
        return try {
            val ai = applicationInfo
            val stringId = ai.labelRes
            // A labelRes of 0 means the label is a literal string rather than a resource, so
            // nonLocalizedLabel is used.
            if (stringId == 0) ai.nonLocalizedLabel.toString() else getString(stringId)
        } catch (e: Exception) {
            ""
        }
    }

    private fun deviceInfo(): String {
        return try {
            val manufacturer: String = Build.MANUFACTURER
            val model: String = Build.MODEL
            "Device: " +
                    if (model.startsWith(manufacturer, ignoreCase = false)) {
                        model.capitalize(Locale.getDefault())
                    } else {
                        manufacturer.capitalize(Locale.getDefault())
                                .plus(" ").plus(model)
                    }
        } catch (e: Exception) {
            ""
        }
    }

    private fun androidInfo(): String {
        return try {
            "Android SDK: ${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})"
        } catch (e: Exception) {
            ""
        }
    }
}
