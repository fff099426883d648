/*
 * Shows a hint screen with the voice liveness numbers taken from the biometric runtime repo, and
 * moves on to the voice liveness step when the primary button is pressed. The view binding is
 * built from the fragment's view on first use, so it only works once that view exists.
 */
package com.bravirex.sdk_components.feature.voice_liveness

import android.os.Bundle
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import android.view.View
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVoiceLivenessHintBinding
import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import org.koin.android.ext.android.inject

internal class VoiceLivenessHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_voice_liveness_hint) {

    override val screenName: String = SCREEN_NAME

    /**
     * requireView throws if the fragment has no view, so the binding must not be read before
     * onViewCreated.
     */
    private val binding: MetamapFragmentVoiceLivenessHintBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVoiceLivenessHintBinding.bind(fragment.requireView())
    }
    private val biometricRepoLazy = inject<BiometricRuntimeRepo>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Spaces are put around each dash, so an id such as "12-34-56" shows as "12 - 34 - 56"; a
        // null id sets null text, which leaves the view empty.
        binding.tvLivenessNumbers.text = biometricRepoLazy.value.voiceVideoId?.replace("-", " - ")

        binding.btnActionPrimary.setOnClickListener {
            navigateVoiceLivenessStep()
        }
    }

    private fun navigateVoiceLivenessStep() {
        // An empty Bundle is passed, so the next screen gets no arguments from here.
        navigation.navigateTo(MetamapDestination(R.id.toVoiceLiveness, Bundle()))
    }

    companion object {
        private const val SCREEN_NAME = "voiceLivenessHint"
    }
}
