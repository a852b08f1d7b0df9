/*
 * Base for contracts that build a launch intent from input I, may answer without launching, and
 * parse the activity result into O.
 */
package app.permission.contract

import android.content.Context
import android.content.Intent

abstract class ResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent
    /**
     * The default null means the intent must be launched.
     */
    open fun getSynchronousResult(context: Context, input: I): SyncResult<O>? = null
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    class SyncResult<T>(val value: T)
}
