/*
 * Launches the purchase of one subscription product from an activity, as a Completable.
 */
package api

import android.app.Activity
import io.reactivex.rxjava3.core.Completable
import model.SubProduct

interface PurchaseLauncher {
    fun purchase(activity: Activity, product: SubProduct): Completable
}
