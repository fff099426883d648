/*
 * Shows an error screen for an IP country restriction and chooses where the user goes next. A
 * boolean fragment argument picks the path: when set, the button and the system back press both
 * cancel the verification; otherwise both navigate to the exit destination. While started, the
 * screen also watches the verification inputs and goes back once the connection data stops
 * reporting the restricted error.
 */
package com.bravirex.sdk_components.feature.iprestrictions.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentIpCountryRestrictedBinding
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class IpCountryRestrictedFragment(

) : BaseVerificationFragment(R.layout.metamap_fragment_ip_country_restricted) {
    override val screenName: String by lazy {
        "ipRestrictionError"
    }
    /**
     * Read once, on first access; requireArguments throws if no arguments bundle was set, and a
     * missing key reads as false.
     */
    val isCritical: Boolean by lazy {
        requireArguments()
            .getBoolean(ARG_CRITICAL)
    }
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentIpCountryRestrictedBinding.bind(fragment.requireView())
    }

    companion object {
        const val ARG_CRITICAL = "ARG_CRITICAL"
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // Hides the toolbar back arrow; the button and the back callback below handle leaving
        // instead.
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.errorComponent) {
            errorImage.setImageResource(R.drawable.metamap_ic_country_restricted)
            errorTitle.setText(R.string.metamap_label_ip_title)
            errorMessage.setText(R.string.metamap_label_ip_description)
            button.text = if (isCritical) {
                getString(R.string.metamap_label_close)
            } else {
                getString(R.string.metamap_label_skip)
            }
            button.setOnClickListener {
                if (isCritical) {
                    navigation.cancelVerification()
                } else {
                    navigation.navigateTo(
                        ExitFragment.exitDestination()
                    )
                }
            }
        }
        // Tied to the view lifecycle so the callback goes away with the view; it repeats the
        // button's choice instead of letting the default back press pop this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isCritical) {
                        navigation.cancelVerification()
                    } else {
                        navigation.navigateTo(
                            ExitFragment.exitDestination()
                        )
                    }
                }
            }
        )
        // Collection pauses while the view is below STARTED. A missing connection-data input or a
        // null error also fails the check, so either case goes back too.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            verificationVm.mutableInputsFlow.collect { inputs ->
                val connectionDataInput = inputs.firstOrNull { input ->
                    input.id == "connection-data"
                }
                // Leave this screen once the connection data is no longer restricted
                if (connectionDataInput?.error?.code != "connectionData.restricted") {
                    navigation.goBack()
                }
            }
        }
    }
}
