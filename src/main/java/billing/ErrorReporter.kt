package billing

import core.IapCrashlytics
import common.CrashReporter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ErrorReporter @Inject constructor() : IapCrashlytics {

    /**
     * Throwable and flag go to CrashReporter unchanged, without filtering.
     */
    override fun report(throwable: Throwable, flag: Boolean) {
        CrashReporter.report(throwable, flag)
    }
}
