/*
 * Logs throwables through Timber under one tag; nothing here sends them anywhere else.
 */
package common

import timber.log.Timber

/**
 * The app's one error sink for non-fatal problems (failed ad loads, billing errors...). Reports go
 * to the log; severe ones (severe = true) at error level, the others as warnings.
 */
object CrashReporter {

    private const val TAG = "CrashReporter"

    /**
     * JvmStatic and JvmOverloads let Java call CrashReporter.report(t) without the flag and
     * without INSTANCE.
     */
    @JvmStatic
    @JvmOverloads
    fun report(throwable: Throwable, severe: Boolean = false) {
        if (severe) {
            Timber.tag(TAG).e(throwable)
        } else {
            Timber.tag(TAG).w(throwable)
        }
    }
}
