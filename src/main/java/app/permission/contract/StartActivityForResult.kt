/*
 * Passes the caller's intent through unchanged and wraps the returned code and data in an
 * ActivityResult, never answering synchronously.
 */
package app.permission.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

internal class StartActivityForResult : ResultContract<Intent, ActivityResult>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        ActivityResult(resultCode, intent)

    companion object
}
