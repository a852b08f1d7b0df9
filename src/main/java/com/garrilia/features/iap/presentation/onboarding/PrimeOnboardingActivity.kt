/*
 * Runs the premium onboarding screen. A view pager of four animation pages advances on its own,
 * and the title and description below it are swapped to match whichever page is selected. The
 * close button, purchase button, screen name and price display are supplied to the base class
 * through overrides. onCreate builds the pages, binds page 0, then registers this activity as the
 * page listener, and onResume rebinds from the pager's current item.
 */
package com.garrilia.features.iap.presentation.onboarding

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import model.SubProductDetails
import com.protonvpn.android.components.ViewPagerAdapter
import com.vpn.prime.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.PrimeOnboardingActBinding
import com.dalnelin.library.extensions.autoCleared
import extensions.setVisible

@AndroidEntryPoint
class PrimeOnboardingActivity : HiltOnboardingActivityBase(), ViewPager.OnPageChangeListener {
  /**
   * These strings load lazily with no locking, and only bindPage reads them.
   */
  private val titleConnection by lazy(LazyThreadSafetyMode.NONE) { getString(R.string.prime_onboardingTitleConnection) }
  private val descriptionConnection by lazy(LazyThreadSafetyMode.NONE) { getString(R.string.prime_onboardingDescriptionConnection) }
  private val titleBandwidth by lazy(LazyThreadSafetyMode.NONE) { getString(R.string.prime_onboardingTitleBandwidth) }
  private val descriptionBandwidth by lazy(LazyThreadSafetyMode.NONE) { getString(R.string.prime_onboardingDescriptionBandwidth) }
  private val titleLocations by lazy(LazyThreadSafetyMode.NONE) { getString(R.string.prime_onboardingTitleLocations) }
  private val descriptionLocations by lazy(LazyThreadSafetyMode.NONE) { getString(R.string.prime_onboardingDescriptionLocations) }
  private val titleAds by lazy(LazyThreadSafetyMode.NONE) { getString(R.string.prime_onboardingTitleAds) }
  private val descriptionAds by lazy(LazyThreadSafetyMode.NONE) { getString(R.string.prime_onboardingDescriptionAds) }
  private var adapter by autoCleared<ViewPagerAdapter>()
  private lateinit var binding: PrimeOnboardingActBinding
  /**
   * The indices must match the order in which pages are added in onCreate: 0 connection, 1
   * bandwidth, 2 locations, 3 ads. Any other position throws IllegalStateException through
   * error().
   */
  private fun bindPage(position: Int) {
    binding.title.text = when (position) {
      0 -> titleConnection
      1 -> titleBandwidth
      2 -> titleLocations
      3 -> titleAds
      else -> error("Unknown position")
    }
    binding.description.text = when (position) {
      0 -> descriptionConnection
      1 -> descriptionBandwidth
      2 -> descriptionLocations
      3 -> descriptionAds
      else -> error("Unknown position")
    }
  }

  override val closeButton: View get() = binding.btnContinueLimited
  override val purchaseButton: View get() = binding.btnContinue.root
  /**
   * No separate price view exists here, because the price text is written into the trial info
   * views in showPriceDetails.
   */
  override val priceView: TextView? get() = null

  override val screenName: String get() = "welcome_onboarding"

  /**
   * With trialDays 7, the first line shows the free-trial text with "7" and the second shows the
   * price after the trial, so both are visible. With trialDays 0, the first line is hidden and the
   * second shows the no-trial price with its period.
   */
  override fun showPriceDetails(details: SubProductDetails) {
    if (details.trialDays > 0) {
      binding.trialInfoPremium1.text =
        getString(R.string.prime_iapFreeTrial, details.trialDays.toString())
      binding.trialInfoPremium2.text =
        getString(
          R.string.prime_iapPriceAfterFreeTrial,
          formatDetailPrice(details), getPeriodName(details)
        )
      binding.trialInfoPremium1.setVisible(true)
      binding.trialInfoPremium2.setVisible(true)
    } else {
      binding.trialInfoPremium2.text = getString(R.string.prime_iapNoTrial, formatDetailPrice(details), getPeriodName(details))
      binding.trialInfoPremium1.setVisible(false)
      binding.trialInfoPremium2.setVisible(true)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = PrimeOnboardingActBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // A fifth page added here would need a matching branch in bindPage, or selecting it would
    // throw.
    val pagerAdapter = ViewPagerAdapter(supportFragmentManager)
    pagerAdapter.addFragment(OnboardingImageFragment.newInstance(R.raw.onboarding_connection))
    pagerAdapter.addFragment(OnboardingImageFragment.newInstance(R.raw.onboarding_bandwidth))
    pagerAdapter.addFragment(OnboardingImageFragment.newInstance(R.raw.onboarding_locations))
    pagerAdapter.addFragment(OnboardingImageFragment.newInstance(R.raw.onboarding_ads))
    adapter = pagerAdapter
    binding.viewPager.adapter = adapter
    binding.viewPager.setInterval(3_000L)
    binding.viewPager.startAutoScroll(3_000)
    // The indicator is attached after the adapter is set, so it sees all four pages.
    binding.indicator.setViewPager(binding.viewPager)
    // The listener is added only afterwards and is not called for the page already showing, so the
    // first texts are set here directly.
    bindPage(0)
    binding.viewPager.addOnPageChangeListener(this)

    initCommonUI()
    scheduleShowCloseButton(4_000L)
  }

  override fun onResume() {
    super.onResume()
    // Rebinding from currentItem keeps the texts in step with whatever page the pager holds when
    // the activity returns.
    bindPage(binding.viewPager.currentItem)
  }

  override fun onPageScrollStateChanged(state: Int) {}

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

  /**
   * This runs for swipes and for auto-scroll alike, so the texts always follow the visible page.
   */
  override fun onPageSelected(position: Int) {
    bindPage(position)
  }
}
