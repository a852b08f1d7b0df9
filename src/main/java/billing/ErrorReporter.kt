package billing

import payments.ErrorListener
import common.CrashReporter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ErrorReporter @Inject constructor() : ErrorListener {

    /**
     * Throwable and flag go to CrashReporter unchanged, without filtering.
     */
    override fun report(throwable: Throwable, flag: Boolean) {
        CrashReporter.report(throwable, flag)
    }
}
