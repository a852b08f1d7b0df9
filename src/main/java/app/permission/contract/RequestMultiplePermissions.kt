/*
 * Handles a permission request as an intent contract. createIntent puts the requested names into
 * an intent under EXTRA_PERMISSIONS, and getSynchronousResult skips the launch when every
 * permission is already held. parseResult turns the returned names and grant codes into a
 * name-to-granted map, and callers launch only when the synchronous result is null.
 */
package app.permission.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

internal class RequestMultiplePermissions : ResultContract<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>() {
    override fun createIntent(context: Context, input: Array<String>): Intent {
        // Delegates to the companion, so the intent can be built without a Context.
        return Companion.createIntent(input)
    }

    override fun getSynchronousResult(context: Context, input: Array<String>): SyncResult<Map<String, Boolean>>? {
        // An empty request answers at once with an empty map, so nothing is launched.
        if (input.isEmpty()) return SyncResult(emptyMap())
        // all stops at the first permission not granted; with one of two held, the result is null
        // and the request must be launched.
        val allGranted = input.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (allGranted) {
            // Every requested name maps to true, the same shape parseResult returns.
            val grantedMap = input.associate { it to true }
            return SyncResult(grantedMap)
        }
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A cancelled or failed result gives an empty map, not all-false entries.
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()
        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
        val grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)
        if (grantResults == null || permissions == null) return emptyMap()
        val grantState = grantResults.map { result -> result == PackageManager.PERMISSION_GRANTED }
        // Pairs each permission with its grant state; extra entries on either side are dropped
        return permissions.filterNotNull().zip(grantState).toMap()
    }

    companion object {
        const val ACTION_REQUEST_PERMISSIONS =
            "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"

        const val EXTRA_PERMISSIONS =
            "androidx.activity.result.contract.extra.PERMISSIONS"

        const val EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"

        fun createIntent(input: Array<String>): Intent {
            return Intent(ACTION_REQUEST_PERMISSIONS)
                .putExtra(EXTRA_PERMISSIONS, input)
        }
    }

}
