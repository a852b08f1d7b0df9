package billing

import core.IapCrashlytics
import common.CrashReporter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ErrorReporter @Inject constructor() : IapCrashlytics {

    /**
     * Throwable and severe go to CrashReporter unchanged, without filtering.
     */
    override fun report(throwable: Throwable, severe: Boolean) {
        CrashReporter.report(throwable, severe)
    }
}
