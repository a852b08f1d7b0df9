/*
 * Both entry points start PrimeIapActivity from an activity. navigate needs an attached fragment,
 * because requireActivity throws otherwise.
 */
package upgrade

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.garrilia.features.iap.presentation.PrimeIapActivity

/**
 * Opens the premium (IAP) screen.
 */
object UpgradeNavigator {
    fun navigate(fragment: Fragment) {
        open(fragment.requireActivity())
    }

    fun open(activity: Activity) {
        activity.startActivity(Intent(activity, PrimeIapActivity::class.java))
    }
}
