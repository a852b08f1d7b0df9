/*
 * The one place that builds the store client. Callers get an IapBillingClient, and
 * GoogleIapBilling receives only the public key from IapConfig.
 */
package billing

import android.content.Context
import app.billing.GoogleIapBilling
import core.IapConfig
import core.IapCrashlytics

object IapBillingClientFactory {
    /**
     * The Play client, verifying purchases with the configured licence key.
     */
    fun create(
        context: Context,
        config: IapConfig,
        listener: BillingListener,
        crashlytics: IapCrashlytics
    ): IapBillingClient = GoogleIapBilling(context, config.publicKey, listener, crashlytics)
}
