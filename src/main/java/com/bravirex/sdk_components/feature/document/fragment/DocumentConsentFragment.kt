/*
 * Shows a credit-check consent screen and submits the user's consent through
 * DocumentConsentViewModel. onCreate first decides whether the screen is needed at all, and moves
 * on to the next step when it is not. onViewCreated then collects the view model's uiState while
 * the view is started. It builds the consent text and controls on Initial, shows progress on
 * Progress, and navigates onward on Success or to an error screen on Error. The consent checkbox
 * gates the primary button, whose click calls submitConsent, and the policy links inside the text
 * open the privacy policy URI from the SDK config.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentConsentBinding
import com.bravirex.sdk_components.common.isDrivingLicenseInBrazil
import com.bravirex.sdk_components.common.isNationalIdInBrazil
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createWithAnalyticsDefaults
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

internal class DocumentConsentFragment : BaseVerificationFragment(R.layout.metamap_fragment_document_consent) {

    //region Screen setup

    override val screenName: String = "DocumentConsentFragment"

    companion object

    /**
     * Read from the fragment arguments on first access, which happens in setUpView.
     * requireArguments throws if the fragment has no arguments, and a missing key reads as false,
     * which selects the Colombian text.
     */
    private val isBrazilianCreditCheck: Boolean by lazy {
        requireArguments().getBoolean("ARG_BRAZILIAN_CREDIT_CHECK")
    }

    val viewModel: DocumentConsentViewModel by viewModel()

    /* View Binding */

    private val binding by viewBinding {
        MetamapFragmentDocumentConsentBinding.bind(requireView())
    }

    private val prefetchDataHolder : PrefetchDataHolder by inject()

    //endregion

    //region Screen setup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = viewModel.prefetchDataHolder
        // Prefetched data must be loaded before this screen is created, because a null value
        // throws here.
        val prefetchedData = holder.prefetchedData!!
        val verificationFlow = holder.verificationFlow
        // The consent is only needed for a Brazilian or Colombian credit check document
        val hasConsentDocument = viewModel.documentConsentRuntimeRepo.documents.any { document ->
            val patterns = verificationFlow.verificationPatterns
            val brazilianConsent = patterns.brazilianCreditCheck &&
                (document.isNationalIdInBrazil() || document.isDrivingLicenseInBrazil())
            val colombianConsent = patterns.colombianCreditCheck &&
                document is NationalId && document.country?.code == "CO"
            brazilianConsent || colombianConsent
        }
        // Stays on this screen only when a matching document exists and consents are non-empty.
        // For example, a Colombian national ID with null consents skips straight to the next step.
        if (!(hasConsentDocument && !prefetchedData.consents.isNullOrEmpty())) {
            navigation.goToNextStep()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // launchWhenStarted suspends collection while the view is stopped, so UI updates are
        // applied only when the view is at least started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { uiState ->
                when (uiState) {
                    is DocumentConsentViewModel.State.Initial -> setUpView()
                    is DocumentConsentViewModel.State.Error -> handleError(uiState.error)
                    is DocumentConsentViewModel.State.Progress -> showLoadingState(true)
                    is DocumentConsentViewModel.State.Success -> handleSuccess()
                }
            }
        }
    }

    private fun handleError(error: VerificationError) {
        showLoadingState(false)
        // Leaves this screen first, then opens the error destination built from the error type's
        // icon, title, description and button resources.
        navigation.goBack()

        val errorData = error.type.run {
            createWithAnalyticsDefaults(
                drawableResource = iconRes,
                heading = getString(titleRes),
                subHeading = getString(descriptionRes),
                primaryButtonName = getString(buttonTextRes),
                verificationError = this
            )
        }

        navigation.navigateTo(BaseErrorFragment.createDestination(errorData))
    }

    private fun handleSuccess() {
        showLoadingState(false)
        navigation.goToNextStep()
    }

    private fun setUpView() {
        val consentMessageSpannable: CharSequence = if (isBrazilianCreditCheck) {
            // Brazil Credit Check
            val businessName = verificationVm.prefetchedData.tokenData.name
            // The business name fills three format arguments of the Brazilian consent string.
            getString(R.string.metamap_credit_check_text_label, businessName, businessName, businessName)
        } else {
            //Colombian Credit Check

            val privacyText = getString(R.string.metamap_credit_check_Privacy_Policy)
            val noticeText = getString(R.string.metamap_credit_check_Privacy_Notice)
            val consentText = getString(R.string.metamap_columbia_credit_check_text)
            val privacyInfo = getString(R.string.metamap_credit_check_text_label_2)

            // As a worked example, with consentText "A" and privacyText "B", fullText starts
            // "A\nB\n\n", so privacyStart is 2 and privacyEnd is 3.
            val fullText = consentText + "\n" + privacyText + "\n\n" + privacyInfo + "\n" + noticeText
            val linkedText = SpannableStringBuilder()
            linkedText.append(fullText)
            // indexOf takes the first occurrence of the policy text, while lastIndexOf takes the
            // last occurrence of the notice text, which sits at the end of fullText. If either
            // text is absent, the start is -1 and setSpan rejects the range.
            val privacyStart = fullText.indexOf(privacyText)
            val privacyEnd = privacyStart + privacyText.length
            val noticeStart = fullText.lastIndexOf(noticeText)
            val noticeEnd = noticeStart + noticeText.length
            linkedText.setSpan(
                createClickableSpan(),
                privacyStart,
                privacyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            linkedText.setSpan(
                createClickableSpan(),
                noticeStart,
                noticeEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            // Frozen into an immutable SpannedString that keeps both clickable spans.
            SpannedString(linkedText)
        }

        binding.tvConsentMessage.apply {
            // The transparent highlight keeps a tapped link from staying tinted, and
            // LinkMovementMethod is what routes taps to the ClickableSpans.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
            text = consentMessageSpannable

        }

        // Starts in step with the checkbox's current state, and the listener below keeps it in
        // sync afterwards, so the button is enabled only while consent is checked.
        binding.btnActionPrimary.isEnabled = binding.cbUserConsent.isChecked
        binding.btnActionPrimary.setOnClickListener {
            onActionPrimaryClick()
        }

        binding.cbUserConsent.setOnCheckedChangeListener { _, isChecked ->
            onUserConsentChange(isChecked)
        }
    }


    private fun createClickableSpan() = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Falls back to a fixed URL when the SDK config or its privacy policy URI is null.
            val url = prefetchDataHolder.sdkConfig?.privacyPolicyUri ?: "https://policy.example/privacypolicy"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)

        toolbar.apply {
            setCloseImageVisible(true)
            setBackImageVisible(false)
        }
    }

    //endregion

    //region Control Panel

    private fun onUserConsentChange(isConsentGiven: Boolean) {
        binding.btnActionPrimary.isEnabled = isConsentGiven
    }

    private fun onActionPrimaryClick() {
        // The submit result comes back through uiState and is handled by the collector in
        // onViewCreated.
        viewModel.submitConsent(null)
    }

    //endregion

    //region Loading state

    fun showLoadingState(isLoading: Boolean) {
        // isVisible toggles between VISIBLE and GONE.
        binding.pbProgress.isVisible = isLoading
    }

    //endregion
}
