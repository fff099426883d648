/*
 * Shows a fixed hint screen for the selfie step. After the base fragment has set up the view, it
 * fills in an image, a title and a single button. The button logs a click event under this
 * screen's name, then navigates to the selfie camera with an empty argument bundle.
 */
package com.bravirex.sdk_components.feature.selfie

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSelfieHintBinding
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.setOnDebouncedClickListener
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

/**
 * The selfie step's first screen (destination toSelfieHint): tells the user to take a selfie and
 * opens the selfie camera.
 */
internal class SelfieHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_selfie_hint) {

    /**
     * Also sent as the screen name in the click event below, so changing it changes the analytics
     * label.
     */
    override val screenName: String = "selfieHint"

    /**
     * Binds to the fragment's root view through requireView, which throws if there is no view, so
     * the binding can be read only while the view exists, from onViewCreated on.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentSelfieHintBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivMain.setImageResource(R.drawable.metamap_ic_biometric_selfie)
        binding.tvTitle.setText(R.string.metamap_label_take_a_selfie)
        binding.btnActionPrimary.setText(R.string.metamap_label_take_photo)
        binding.btnActionPrimary.setOnDebouncedClickListener {
            // The event is logged before navigating, so it is recorded even though the click
            // leaves this screen.
            trackEvent(UserActionEvent(Clicked(), screenName, "takeSelfieButton"))
            navigation.navigateTo(MetamapDestination(R.id.toSelfieCamera, Bundle()))
        }
    }
}
