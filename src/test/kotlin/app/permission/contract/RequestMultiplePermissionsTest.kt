/*
 * Tests the multiple-permission contract. A request resolves at once when it is empty or all its
 * permissions are granted, and needs a launch otherwise. The result intent pairs each requested
 * name with its grant code by position.
 */
package app.permission.contract

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RequestMultiplePermissionsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val contract = RequestMultiplePermissions()

    @Test
    fun j21_grantedOrEmptyResolvesAtOnce_elseLaunches() {
        assertEquals(emptyMap<String, Boolean>(), contract.getSynchronousResult(app, arrayOf())!!.value)
        shadowOf(app).grantPermissions(CAMERA)
        assertEquals(mapOf(CAMERA to true), contract.getSynchronousResult(app, arrayOf(CAMERA))!!.value)
        // RECORD_AUDIO is not granted, so the result is null and the request must be launched.
        assertNull(contract.getSynchronousResult(app, arrayOf(CAMERA, RECORD_AUDIO)))
    }

    @Test
    fun parseResult_pairsPermissionsWithGrants_cancelGivesEmpty() {
        // The intent from createIntent carries the names. Grant codes in the same order give
        // CAMERA true and RECORD_AUDIO false.
        val answer = RequestMultiplePermissions.createIntent(arrayOf(CAMERA, RECORD_AUDIO))
            .putExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS,
                intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        assertEquals(mapOf(CAMERA to true, RECORD_AUDIO to false), contract.parseResult(Activity.RESULT_OK, answer))
        // A cancel gives an empty map, and so does an intent with no extras even with RESULT_OK.
        assertEquals(emptyMap<String, Boolean>(), contract.parseResult(Activity.RESULT_CANCELED, answer))
        assertEquals(emptyMap<String, Boolean>(), contract.parseResult(Activity.RESULT_OK, Intent()))
    }
}
