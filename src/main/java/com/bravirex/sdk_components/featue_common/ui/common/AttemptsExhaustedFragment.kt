/*
 * Shows an end-of-flow error screen whose title and image depend on an Error value passed in the
 * fragment arguments. Callers build the navigation target with createDestination, which writes the
 * enum name into a Bundle. The fragment later reads that name back lazily and turns it into the
 * enum. onViewCreated sets up the button, blocks back presses and fills in the content for the
 * chosen error, so the button is the screen's only action.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import app.ui.listeners.ClickDispatcher
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.metamap_sdk.databinding.MetamapFragmentAttemptsExhaustedBinding
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

/**
 * Fragment that shows an error message when the configuration is invalid or
 * when email or phone verification attempts are exhausted.
 */
internal class AttemptsExhaustedFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_attempts_exhausted) {

    override val screenName = "error"

    private val verificationType: Error by lazy {
        // The argument is required: a missing key fails at !! and an unknown name fails in
        // valueOf, on first access in onViewCreated.
        requireArguments().getString("ARG_VERIFICATION_TYPE")!!.let(Error::valueOf)
    }

    /**
     * Binds through requireView, so it may be read only while the fragment's view exists.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentAttemptsExhaustedBinding.bind(fragment.requireView())
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // Hides the back arrow to match the system back press being swallowed below.
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorComponent.button.setOnClickListener {
            trackEvent(UserActionEvent(Clicked(), screenName, "CTA_Try Again"))
            // The only way out of this screen: cancels the verification (ClickDispatcher kind 28).
            ClickDispatcher(28, this).onClick(it)
        }

        // Back navigation is disabled on this screen
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The callback is enabled from creation and tied to viewLifecycleOwner, so back
                // presses are consumed while the view lives and the callback goes away with it.
                override fun handleOnBackPressed() {
                    // No-op
                }
            }
        )
        // Each constant has its own branch, so a new constant needs its title and image set here.
        when (verificationType) {
            Error.INVALID_CONFIGURATION -> {
                binding.errorComponent.errorTitle.text =
                    getString(R.string.metamap_label_something_went_wrong)
                binding.errorComponent.errorImage.loadImageResource(R.drawable.metamap_ic_error_other)
            }
            Error.EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED -> {
                binding.errorComponent.errorTitle.text =
                    getString(R.string.metamap_error_description_too_many_resends)
                binding.errorComponent.errorImage
                    .loadImageResource(R.drawable.metamap_ic_timeout_error)
            }
            // Uses the same timeout image as the email case; only the title text differs.
            Error.PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED -> {
                binding.errorComponent.errorTitle.text =
                    getString(R.string.metamap_label_sms_check_noattemps)
                binding.errorComponent.errorImage
                    .loadImageResource(R.drawable.metamap_ic_timeout_error)
            }
        }
    }

    companion object {

        fun createDestination(error: Error) = MetamapDestination(
            R.id.toAttemptExhausted,
            Bundle().apply {
                // Stored by name under the same key that verificationType reads, so
                // PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED, for example, comes back through valueOf
                // as the same constant.
                putString("ARG_VERIFICATION_TYPE", error.name)
            }
        )
    }

    enum class Error {
        INVALID_CONFIGURATION,
        EMAIL_VERIFICATION_ATTEMPTS_EXHAUSTED,
        PHONE_VERIFICATION_ATTEMPTS_EXHAUSTED,
    }
}
