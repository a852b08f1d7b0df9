/*
 * Supplies the shared IAP activity base with its views, its product and its screen name, and
 * starts the purchase flow when the purchase button is used.
 */
package com.garrilia.features.iap.presentation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ui.binding.ActivityPrimeIapBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import model.SubProduct

/**
 * Premium (IAP) screen opened from inside the app. Back closes it with RESULT_OK, and so does the
 * congrats dialog after a purchase.
 */
@AndroidEntryPoint
class PrimeIapActivity : HiltIapActivityBase() {
    private lateinit var binding: ActivityPrimeIapBinding

    /**
     * These getters dereference binding, so nothing may read them before onCreate has inflated it.
     */
    override val closeButton: View get() = binding.btnContinueLimited
    override val purchaseButton: View get() = binding.btnContinueBinding.root
    override val priceView: TextView get() = binding.trialInfoPremium

    override val subProduct: Single<SubProduct>
        get() = productCatalog.mainProduct

    override val screenName: String get() = "premium_iap"

    override fun onPurchaseClicked() {
        startPurchase()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrimeIapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initCommonUI()
        // The close button is revealed only after CLOSE_BUTTON_DELAY_MS, which is 4_000 ms, that
        // is four seconds.
        scheduleShowCloseButton(CLOSE_BUTTON_DELAY_MS)
    }

    private companion object {
        const val CLOSE_BUTTON_DELAY_MS = 4_000L
    }
}
