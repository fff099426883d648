/*
 * Shows a VPN-detected error screen where the user can exit, skip back or retry. A critical flag
 * from the arguments picks whether the close or the skip button is shown, and both close and
 * system back go to the exit destination. While started, the fragment collects the view model's
 * state. Loading disables the actions and shows a spinner. Loaded either leaves the screen, if the
 * error is no longer VPN_DETECTED, or restores the buttons and offers retry only while tries
 * remain.
 */
package com.bravirex.sdk_components.feature.iprestrictions.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVpnDetectedBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.iprestrictions.VpnDetectedVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class VpnDetectedFragment : BaseVerificationFragment(
    R.layout.metamap_fragment_vpn_detected
) {

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentVpnDetectedBinding.bind(fragment.requireView())
    }
    private val viewModel: VpnDetectedVM by viewModel()

    /**
     * requireArguments throws if the fragment has no arguments; a missing key reads as false, so
     * the screen is non-critical and shows skip.
     */
    private val isCritical by lazy { requireArguments().getBoolean(ARG_CRITICAL) }

    override val screenName: String by lazy { "vpnDetectedError" }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            btnActionClose.visibility = if (isCritical) View.VISIBLE else View.GONE
            btnActionClose.setOnClickListener {
                navigation.navigateTo(ExitFragment.exitDestination())
            }

            // The callback is tied to the view lifecycle, so it is removed with the view; it is
            // enabled from the start, so back always exits instead of popping this screen.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigateTo(ExitFragment.exitDestination())
                }
            })

            btnActionSkip.visibility = if (isCritical) View.GONE else View.VISIBLE
            btnActionSkip.setOnClickListener {
                navigation.goBack()
            }

            btnActionTryAgain.setOnClickListener {
                viewModel.tryAgain()
            }

            // launchWhenStarted suspends collection while the view is below STARTED, so the
            // buttons change only while the screen is visible.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.state.collect { state ->
                    when (state) {
                        is VpnDetectedVM.State.Loading -> {
                            // These buttons stay disabled until a Loaded state with a VPN error
                            // enables them again.
                            btnActionSkip.isEnabled = false
                            btnActionClose.isEnabled = false
                            btnActionTryAgain.visibility = View.GONE
                            pbLoading.visibility = View.VISIBLE
                        }
                        is VpnDetectedVM.State.Loaded -> {
                            val error = state.error
                            // A null error also leaves the screen, since null?.type is null and
                            // differs from VPN_DETECTED.
                            if (error?.type != MediaVerificationError.VPN_DETECTED) {
                                navigation.goBack()
                            } else {
                                // The cast throws if a VPN_DETECTED error carries details of any
                                // other type.
                                val details = error.details as ErrorDetails.RestrictionErrorDetails
                                btnActionSkip.isEnabled = true
                                btnActionClose.isEnabled = true
                                btnActionClose.visibility = if (isCritical) View.VISIBLE else View.GONE
                                btnActionSkip.visibility = if (isCritical) View.GONE else View.VISIBLE
                                // Retry is only offered while tries remain
                                btnActionTryAgain.visibility = if (details.triesCount > 0) View.VISIBLE else View.GONE
                                pbLoading.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Bundle key for the Boolean that isCritical reads.
         */
        const val ARG_CRITICAL = "ARG_CRITICAL"
    }
}
