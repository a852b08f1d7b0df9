package app.iap.analytics

import lifecycle.ActivityCallbacks
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Activity callbacks registered for purchase analytics. The premium screens report their own
 * screen events (BasePremiumActivity.onCreate), so no callback is needed here yet.
 */
@Singleton
class PurchaseAnalyticsCallbacks @Inject constructor(
    analytics: PurchaseAnalytics
) : ActivityCallbacks()
