/*
 * Shows the liveness hint screen. Once its view exists, it plays a bundled raw video in the round
 * video view. Its primary button then moves the flow on to the liveness recording screen, using
 * the navigation object inherited from the base fragment.
 */
package com.bravirex.sdk_components.feature.liveness

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.widget.RoundVideoView.Companion.playLooping
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVideoLivenessHintBinding
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

internal class VideoLivenessHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_video_liveness_hint) {

    companion object {}

    override val screenName: String = "videoLivenessHint"

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVideoLivenessHintBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The android.resource URI, built from the package name and the raw resource id, lets the
        // video view open the bundled clip like any other URI.
        binding.rvvLivenessHint.playLooping(
            "android.resource://${requireContext().packageName}/${R.raw.ic_liveness}".toUri()
        )

        binding.btnActionPrimary.setOnClickListener {
            navigation.navigateTo(VideoLivenessFragment.createDestination())
        }
    }
}
