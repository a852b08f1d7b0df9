package app.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import timber.log.Timber

/**
 * This is a class containing utility methods related to
 * processes.
 */
object ProcessUtils {

    /**
     * Resolves the current process name depending on the Android [Build.VERSION].
     */
    private fun resolveProcessName(context: Context): String {
        // Below API 28 this starts empty, so the reflection lookup always runs on those versions.
        var processName =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) currentProcessNameApi28() else ""

        // If at this point we still don't have yet the process name
        // we should try with reflection and the Application.classes
        if (TextUtils.isEmpty(processName)) {
            // Each fallback runs only when the previous step produced an empty name, so the
            // activity manager is the last resort.
            processName = processNameViaReflection(context.applicationContext as Application)
        }

        // If for whatever reason / still couldn't resolve the process name for
        // the application, we have to try to get it from the system.
        return if (TextUtils.isEmpty(processName)) findProcessNameFromActivityManager(context) else processName
    }

    /**
     * Obtains the current process name using the activity manager.
     */
    private fun findProcessNameFromActivityManager(context: Context): String {
        // Only the entry whose pid matches this process counts; with no match or a null list the
        // result stays empty.
        val pid = Process.myPid()
        var processName = ""

        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses?.let {
            for (info in it) {
                if (info.pid == pid) {
                    processName = info.processName
                    break
                }
            }
        }

        return processName
    }

    /**
     * Gets the current process name if it's, at least, API 28 or higher.
     *
     * @return the current process name
     */
    private fun currentProcessNameApi28(): String {
        return Application.getProcessName()
    }

    /**
     * Gets the current process name via reflection.
     *
     * @param application the current application
     * @return the process name
     */
    private fun processNameViaReflection(application: Application): String {
        // Any failure in the field or method lookups lands in the catch and yields an empty name,
        // which sends the caller on to the activity manager.
        return try {
            // Get LoadedApk from Application
            val loadedApkField = application::class.java.getField("mLoadedApk")
            loadedApkField.isAccessible = true
            val loadedApk = loadedApkField[application]

            // Get ActivityThread from LoadedApk
            val activityThreadField = loadedApk::class.java
                .getDeclaredField("mActivityThread")
            activityThreadField.isAccessible = true
            val activityThread = activityThreadField[loadedApk]

            // Get processName from ActivityThread
            val getProcessName =
                activityThread::class.java.getDeclaredMethod("getProcessName")
            getProcessName.invoke(activityThread) as String
        } catch (e: Exception) {
            Timber.i(e, "ProcessUtils")
            ""
        }
    }

    /**
     * Determines whether the current process is the main process.
     *
     * On newer APIs (>= 28), Application.getProcessName() is used to get the
     * process name. If that doesn't work, we try via reflection and then via
     * the Android activity manager.
     *
     * @param context the current Android context
     * @return true whether the current running process is the main process,
     * otherwise false
     */
    fun isMainProcess(context: Context): Boolean {
        // An unresolved name counts as the main process; otherwise it must equal the package name
        // ignoring case, so a name like "pkg:worker" is not main.
        val processName = resolveProcessName(context)

        // If at this point we still can't know the process name, then let it run.
        return processName.isEmpty() || context.packageName.equals(processName, ignoreCase = true)
    }
}
