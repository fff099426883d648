/*
 * Shows a full-screen verification error built from an ErrorScreenInputData read out of the
 * fragment arguments, with a fallback when none was passed. createDestination packs that data
 * under the same key that errorData later reads, so both sides must agree on it. The lazy
 * errorData feeds everything else: the heading, the subheading, the button label, the analytics
 * names, and whether the error counts as closeable. When it is closeable, the toolbar back button
 * and the system back button both cancel the verification, just as the primary button does.
 */
package com.bravirex.sdk_components.featue_common.ui.error

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentBaseErrorBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.VerificationErrorAction
import com.bravirex.sdk_components.common.models.clean.VerificationErrorType
import com.bravirex.sdk_components.core.utils.loadImageResource
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class BaseErrorFragment : BaseVerificationFragment(R.layout.metamap_fragment_base_error) {

    /**
     * Needs an arguments bundle to exist, since requireArguments throws without one. If the bundle
     * lacks the key, it falls back to a generic error with the default analytics and
     * MediaVerificationError.OTHER.
     */
    private val errorData: ErrorScreenInputData by lazy {
        requireArguments().getParcelable<ErrorScreenInputData>(
            InputBundleArgumentKey
        ) ?: createWithAnalyticsDefaults(
            drawableResource = R.drawable.metamap_ic_error_other,
            heading = requireContext().getString(R.string.metamap_label_something_went_wrong),
            subHeading = requireContext().getString(R.string.metamap_label_check_your_internet),
            primaryButtonName = requireContext().getString(R.string.metamap_label_retry)
        )
    }

    // Errors whose action is CLOSE take over toolbar and system back navigation
    val isCloseable: Boolean by lazy {
        MediaVerificationError.fromId(errorData.mediaVerificationId).action == VerificationErrorAction.CLOSE
    }

    /**
     * Read from the input data's analytics, so a fallback screen reports "primaryButton".
     */
    val primaryButtonAnalyticsName: String by lazy {
        errorData.analytics.primaryButtonName
    }

    private val binding: MetamapFragmentBaseErrorBinding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentBaseErrorBinding.bind(fragment.requireView())
    }
    /**
     * Uses the code of VerificationErrorType.ScreenName when that value is a Common, and otherwise
     * uses the analytics screen name passed in.
     */
    override val screenName: String by lazy {
        when (val error: VerificationErrorType = VerificationErrorType.ScreenName) {
            is VerificationErrorType.Common -> error.code
            else -> errorData.analytics.errorScreenName
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)

        // The back listener is set only for closeable errors; other errors keep whatever the base
        // class set up.
        if (isCloseable) {
            toolbar.setOnBackClickListener {
                navigation.cancelVerification()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val error = errorData.verificationError

        val buttonText = errorData.primaryButtonName
        val headingText = buildString {
            when {
                // A code is shown in front of the heading, so a code of 42 with the heading
                // "Upload failed" gives "(42) Upload failed".
                error.code != null -> append("(${error.code}) ").also { append(errorData.heading) }
                else -> append(errorData.heading)
            }
        }
        val subHeadingText = buildString {
            when {
                // The key is shown only for a code-less OTHER error with a non-empty key, so a key
                // "timeout" gives "<subheading> (timeout)".
                error.code == null && error == MediaVerificationError.OTHER && error.key.isNotEmpty() -> {
                    append(errorData.subHeading).also { append(" (${error.key})") }
                }
                else -> append(errorData.subHeading)
            }
        }

        with(binding.errorComponent) {
            errorImage.loadImageResource(errorData.drawableResource)
            errorTitle.text = headingText
            errorMessage.text = subHeadingText
            button.text = buttonText
            // The button cancels the verification whatever its label says.
            button.setOnClickListener {
                navigation.cancelVerification()
            }
        }

        if (isCloseable) {
            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed
            // and cannot outlive this screen.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() = navigation.cancelVerification()
                },
            )
        }
    }

    companion object {
        private const val InputBundleArgumentKey = "InputBundleArgumentKey"

        /**
         * Wraps the input data in the argument bundle under InputBundleArgumentKey, where
         * errorData looks it up.
         */
        fun createDestination(
            errorScreenInputData: ErrorScreenInputData
        ): MetamapDestination = MetamapDestination(
            actionId = R.id.toBaseError,
            args = bundleOf(InputBundleArgumentKey to errorScreenInputData)
        )
    }
}
