/*
 * Shows one looping Lottie animation page whose raw resource id travels in the fragment's
 * arguments bundle. newInstance stores the id under a private key, onCreateView inflates the
 * binding, and onViewCreated reads the id back through onboardingImage and starts playback.
 * Because the id lives in the arguments rather than in a constructor, the page can be rebuilt from
 * the bundle alone.
 */
package com.garrilia.features.iap.presentation.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.ui.binding.PrimeOnboardingFragmentBinding
import com.airbnb.lottie.LottieDrawable

class OnboardingImageFragment : Fragment() {
    private lateinit var binding: PrimeOnboardingFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {

        binding = PrimeOnboardingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.image.setAnimation(onboardingImage)
        // An infinite repeat count keeps the animation looping while the page is shown.
        binding.image.setRepeatCount(LottieDrawable.INFINITE)
        binding.image.playAnimation()
    }

    /**
     * Reads the id on every access. If no arguments were set, or the key is absent, the result is
     * 0.
     */
    private val onboardingImage: Int get() = arguments?.getInt(KEY_ONBOARDING_IMAGE) ?: 0

    companion object {
        private const val KEY_ONBOARDING_IMAGE: String = "onboarding_image"
        /**
         * Only the resource id is passed in, and it is stored as an Int under the key above.
         */
        fun newInstance(@RawRes animation: Int): OnboardingImageFragment {
            val fragment = OnboardingImageFragment()
            val args = Bundle()
            args.putInt(KEY_ONBOARDING_IMAGE, animation)
            fragment.arguments = args
            return fragment
        }
    }
}
