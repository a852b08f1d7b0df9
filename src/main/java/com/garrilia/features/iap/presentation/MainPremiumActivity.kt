/*
 * Premium screen that, when closed or after the congrats dialog, opens PrimeMainActivity as a
 * fresh task. It also records in AppStorage that the premium screen no longer needs showing.
 */
package com.garrilia.features.iap.presentation

import android.content.Intent
import com.garrilia.ui.PrimeMainActivity
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import model.SubProduct
import app.prefs.AppStorage

/**
 * Premium screen that opens the main screen when it is closed.
 */
abstract class MainPremiumActivity : BasePremiumActivity() {

    @Inject
    lateinit var appStorage: AppStorage

    private fun navigateToMain() {
        markPremiumScreenHandled()

        startActivity(Intent(this, PrimeMainActivity::class.java).apply {
            // These flags clear the existing task, so back from the main screen does not return
            // here.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    private fun markPremiumScreenHandled() {
        appStorage.setShouldShowPremium(false)
        appStorage.markPremiumShown()
    }

    override fun onPurchaseClicked() {
        // The screen is marked handled as soon as the purchase starts, whatever the outcome.
        startPurchase()
        markPremiumScreenHandled()
    }

    override fun onCongratsClosed() {
        navigateToMain()
    }

    override fun onBackPressed() {
        // Follows the same hidden-button rule as the base class, but opens the main screen instead
        // of returning a result.
        if (!isCloseButtonHidden) {
            navigateToMain()
        }
    }

    override val subProduct: Single<SubProduct>
        get() = productCatalog.mainProduct

    companion object
}
