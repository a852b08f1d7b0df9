/*
 * Picks the first real screen from a stored flag and hands over to it at once, with no layout of
 * its own.
 */
package com.garrilia.ui

import android.content.Intent
import android.os.Bundle
import app.prefs.AppStorage
import com.garrilia.features.iap.presentation.onboarding.PrimeOnboardingActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Launcher screen: routes to the premium onboarding while it should still be shown (first run),
 * else to the main screen, and closes itself.
 */
@AndroidEntryPoint
class SplashActivity : SplashHiltActivityBase() {

    @Inject
    lateinit var appStorage: AppStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val next = if (appStorage.shouldShowPremium()) {
            PrimeOnboardingActivity::class.java
        } else {
            PrimeMainActivity::class.java
        }
        startActivity(Intent(this, next))
        // Finishing removes the splash from the back stack, so going back from the next screen
        // does not return here.
        finish()
    }
}
