/*
 * Only report must be implemented; the other two forward to it as non-severe, so severity depends
 * on which call is used.
 */
package core

/**
 * Where billing errors are reported. logException and recordError are the names the facade and
 * the Play client use for the same report.
 */
interface IapCrashlytics {
    fun report(throwable: Throwable, severe: Boolean)

    fun logException(throwable: Throwable) = report(throwable, false)

    fun recordError(throwable: Throwable) = report(throwable, false)
}
