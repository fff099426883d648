/*
 * Shows the final success screen of a verification, with the toolbar's close icon hidden. When the
 * ALL_STEPS_SKIPPED argument is true, the subtitle is replaced with a reuse-completion text. The
 * title and the Done button text are set in code. Done is routed through ClickDispatcher with code
 * DONE_CLICK, and a back-press callback tied to the view lifecycle sends the system back button to
 * navigation.goBack().
 */
package com.bravirex.sdk_components.featue_common.ui.common

import app.ui.listeners.ClickDispatcher
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVerifiedBinding
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class VerificationSuccessFragment : BaseVerificationFragment(R.layout.metamap_fragment_verified) {

    override val screenName: String
        get() = "verificationSuccess"

    val binding: MetamapFragmentVerifiedBinding by viewBinding(MetamapFragmentVerifiedBinding::bind)

    /**
     * Read once, on first access. A missing key counts as false, but requireArguments() throws if
     * the fragment has no bundle at all.
     */
    private val allStepsSkipped: Boolean by lazy {
        requireArguments().getBoolean(ALL_STEPS_SKIPPED, false)
    }
    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setCloseImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (allStepsSkipped) {
            binding.tvSubtitle.setText(R.string.metamap_lebal_completed_reusage)
        }
        binding.btnActionPrimary.text = requireContext().getString(R.string.metamap_label_done)
        // Done completes the verification and clears the SDK's files (ClickDispatcher's last kind).
        binding.btnActionPrimary.setOnClickListener(ClickDispatcher(DONE_CLICK, this))
        binding.tvTitle.text = requireContext().getString(R.string.metamap_label_you_are_done)
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // recreating the view does not stack extra callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.goBack()
                }
            }
        )
    }

    companion object {
        private const val ALL_STEPS_SKIPPED = "ALL_STEPS_SKIPPED"
        private const val DONE_CLICK = 29
    }
}
