/*
 * Holds the selected connection and a premium flag. Each assignment to defaultConnection bumps
 * selectionVersion and publishes it, which is how other screens learn of a new pick. The premium
 * LiveData starts from the billing source's current answer and is then updated from its stream.
 */
package com.protonvpn.android.models.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.PremiumSource
import com.protonvpn.android.utils.publish

/**
 * The user's VPN choices and premium state. [defaultConnection] is the location to connect to
 * (null = fastest); every change of it fires [updateEvent] with the new [selectionVersion].
 * [premiumLiveData] follows billing.
 */
class UserData(private val billingStatus: PremiumSource) {

    private val premium = MutableLiveData(billingStatus.isPremium())
    private val updates = MutableLiveData<Int>()

    /** True while the user has premium. */
    val premiumLiveData: LiveData<Boolean> = premium

    /** Fires with the new [selectionVersion] each time [defaultConnection] is set. */
    val updateEvent: LiveData<Int> = updates

    /** Counts the times [defaultConnection] was set. */
    @Volatile
    var selectionVersion: Int = 0
        private set

    var defaultConnection: ServerSelection? = null
        set(value) {
            field = value
            // Every assignment is counted, even one with an equal value or null. Setting the same
            // selection twice still moves the version from 1 to 2 and fires again.
            selectionVersion++
            updates.publish(selectionVersion)
        }

    init {
        billingStatus.observePremium().subscribe { isPremium -> premium.publish(isPremium) }
    }

    fun isPremium(): Boolean = billingStatus.isPremium()
}
