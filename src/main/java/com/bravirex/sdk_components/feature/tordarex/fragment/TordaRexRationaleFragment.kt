/*
 * Runs the video-agreement introduction as three pages in a ViewPager, then opens recording with
 * the consent text. This fragment collects the primary and secondary click states from an
 * activity-scoped view model and first resets each one to Initial. A primary click moves to the
 * next page, or opens the camera from the last page; a secondary click exits the flow. The consent
 * text arrives in the arguments under ARG_VIDEO_CONSENT and is forwarded unchanged under the same
 * key.
 */
package com.bravirex.sdk_components.feature.tordarex.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideoKycRationaleBinding
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.tordarex.adapter.RationaleAdapter
import com.bravirex.sdk_components.feature.tordarex.data.RationaleFragmentButtonData
import com.bravirex.sdk_components.feature.tordarex.data.RationaleMessage
import com.bravirex.sdk_components.feature.tordarex.viewmodel.TordaRexRationaleFragmentViewModel
import com.bravirex.sdk_components.feature.tordarex.viewmodel.TordaRexRationaleFragmentViewModel.State
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The video-agreement step's first screen: the RationaleFragment pages in a pager; their primary
 * button turns the page, and on the last one opens the recording; their secondary one cancels.
 */
internal class TordaRexRationaleFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_video_kyc_rationale) {

    override val screenName: String = "tordaRexRationale"

    private val binding by viewBinding(MetamapFragmentVideoKycRationaleBinding::bind)

    /** Shared with the pages, which set the clicks on it. */
    private val viewModel: TordaRexRationaleFragmentViewModel by activityViewModel()

    /** The text the user reads aloud while recording. */
    private val videoConsent: String? by lazy {
        // Lazy, so the arguments are read on first use, which is when the last page's primary
        // click is handled. A missing argument forwards null.
        requireArguments().getString(ARG_VIDEO_CONSENT)
    }

    /**
     * Page order matters: the primary button advances through indexes 0 and 1, and index 2
     * (lastIndex) carries the start-recording label, whose click opens the camera. Every page's
     * secondary button is cancel.
     */
    private val messages = listOf(
        RationaleMessage(R.drawable.metamap_ic_action_video_kyc_verification_step, R.string.metamap_label_video_kyc_instruction_1, next, cancel),
        RationaleMessage(R.drawable.metamap_ic_biometric_video, R.string.metamap_label_video_kyc_instruction_2, next, cancel),
        RationaleMessage(
            R.drawable.metamap_ic_biometric_selfie_voice, R.string.metamap_lable_video_kyc_instruction_3,
            RationaleFragmentButtonData(R.string.metamap_lable_start_recording, null), cancel
        ),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = RationaleAdapter(this, messages)

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                // Back to Initial, so that the same button clicked again is seen again.
                if (state != State.Initial) viewModel.setState(State.Initial)
                when (state) {
                    State.PrimaryButtonClick -> with(binding.viewPager) {
                        // Example: on page 0 or 1, currentItem becomes 1 or 2. On page 2, which
                        // equals lastIndex, the camera opens instead.
                        if (currentItem < messages.lastIndex) currentItem += 1
                        else navigation.navigateTo(
                            MetamapDestination(R.id.toTordaRexCamera, bundleOf(ARG_VIDEO_CONSENT to videoConsent))
                        )
                    }
                    // A secondary click on any page leaves the step through the exit destination.
                    State.SecondaryButtonClick -> navigation.navigateTo(ExitFragment.exitDestination())
                }
            }
        }
    }

    companion object {
        /**
         * The same key is read by TordaRexCameraFragment, so the consent travels under one name
         * across both screens.
         */
        const val ARG_VIDEO_CONSENT = "argVideoConsent"
        private val next = RationaleFragmentButtonData(R.string.metamap_label_next, null)
        private val cancel = RationaleFragmentButtonData(R.string.metamap_label_cancel, null)
    }
}
