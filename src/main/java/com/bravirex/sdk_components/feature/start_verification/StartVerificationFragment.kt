/*
 * Shows the opening screen of a verification flow: a title, a list of the flow's steps, a terms
 * and privacy line with a link, and a primary button that moves on to the next step. Everything is
 * set up in onViewCreated. A flow with no steps sends the user to an invalid-configuration screen
 * and stops there. When the flow has web steps, the step list waits until translations are
 * received. The fragment also watches a location view model, showing or hiding a shared loading
 * dialog and sending the user to an error screen, a time-out screen or a flow restart.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentStartVerificationBinding
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Language
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.core.utils.LocationExtensions
import com.bravirex.sdk_components.core.utils.view_binding.FragmentViewBindingProperty
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.AttemptsExhaustedFragment
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.error.createWithAnalyticsDefaults
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import kotlinx.coroutines.launch

internal class StartVerificationFragment : BaseVerificationFragment(R.layout.metamap_fragment_start_verification) {


    override val screenName = "verificationStart"

    private val viewModel: StartVerificationViewModel by viewModel()

    /**
     * Read once from the fragment arguments and false when the key is absent; requireArguments
     * throws if the fragment was created without an arguments bundle.
     */
    val isReusageStart: Boolean by lazy {
        requireArguments().getBoolean(ARG_REUSAGE_START_VERIFICATION, false)
    }

    /**
     * The binding is built from requireView, so it can only be used while the fragment's view
     * exists.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        MetamapFragmentStartVerificationBinding.bind(fragment.requireView())
    }
    private val prefetchDataHolder: PrefetchDataHolder by inject()

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        verificationFlow.logoUrl?.let(toolbar::setLogo)
        // The language chooser appears only when the config has no fixed language and this is not
        // a reusage start; the !! makes prefetched data a precondition.
        toolbar.setChooseLanguageVisible(
            prefetchDataHolder.prefetchedData!!.config?.fixedLanguage == null && !isReusageStart
        )
        toolbar.setBackImageVisible(false)
    }

    // region LOCATION FETCHING

    val locationViewModel: LocationViewModel by viewModel()

    val locationIntelligenceStep: LocationIntelligenceStep? by lazy {
        // This matches the exact class only, so a subclass of LocationIntelligenceStep would not
        // be found; lazy means the step list is scanned once per fragment.
        verificationFlow.verificationSteps.firstOrNull { it::class.java == LocationIntelligenceStep::class.java } as? LocationIntelligenceStep
    }
    var locationAttemptLimit = 0

    private var loadingDialog: Dialog? = null

    /**
     * Handle location API errors.
     */
    fun handleApiError(locationUploadState: MediaVerificationError) {
        // Builds the error screen from the error's own icon, title, description and button-text
        // resources, and passes the error along for analytics.
        navigation.navigateTo(
            destination = BaseErrorFragment.createDestination(
                errorScreenInputData = createWithAnalyticsDefaults(
                    locationUploadState.iconRes,
                    getString(locationUploadState.titleRes),
                    getString(locationUploadState.descriptionRes),
                    getString(locationUploadState.buttonTextRes),
                    verificationError = locationUploadState
                )
            )
        )
    }

    /**
     * the success state for api.
     */
    fun handleApiSuccess() {
        // Success restarts the whole flow instead of moving on to a single next step.
        navigation.restartFlow()
    }

    /**
     * Navigates to the location fetch time-out error screen.
     */
    fun navigateToNextLogicalStep() {
        // The !! assumes a location intelligence step exists whenever a time-out is reported; its
        // configuration is passed to the time-out screen as an argument.
        navigation.navigateTo(
            destination = MetamapDestination(
                R.id.toLocationFetchTimeOutError,
                bundleOf("argLocationIntelligenceKey" to locationIntelligenceStep!!.verificationFDLocationIntelligence),
            )
        )
    }

    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isReusageStart) {
            binding.tvTitle.setText(R.string.metamap_label_welcome_back)
            binding.tvSubTitle.setText(R.string.metamap_label_completed_verification_welcome_back)
            binding.btnActionPrimary.setText(R.string.metamap_label_continue)
        }
        // Falls back to 100 when the flow has no location intelligence step or that step has no
        // configuration.
        locationAttemptLimit = locationIntelligenceStep?.verificationFDLocationIntelligence?.attemptLimit ?: 100

        // An empty flow cannot be started, so the user sees the invalid-configuration screen and
        // none of the views below are set up.
        if (verificationFlow.verificationSteps.isEmpty()) {
            navigation.navigateTo(
                AttemptsExhaustedFragment.createDestination(AttemptsExhaustedFragment.Error.INVALID_CONFIGURATION)
            )
            return
        }

        val isWebExpected = verificationFlow.verificationSteps
            .filterIsInstance<WebVerificationStep>()
            .isNotEmpty()

        if (isWebExpected) {
            with(viewModel) {
                fillWebContainerStepsTranslations(verificationFlow, Language.ENGLISH.code)
                // Collection runs only while the view lifecycle is at least started, and the
                // adapter is rebuilt on every Received state; other states are ignored.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    translationState.collect { translationState: StartVerificationViewModel.TranslationState ->
                        when (translationState) {
                            is StartVerificationViewModel.TranslationState.Received -> setupStepAdapter()
                            else -> Unit
                        }
                    }
                }
            }
        } else {
            setupStepAdapter()
        }

        val primitiveTermsAndPrivacyString =
            getString(R.string.metamap_label_agreement)
        val underlineString =
            getString(R.string.metamap_label_user_terms_and_privacy_notice)
        val spannableString = SpannableString(primitiveTermsAndPrivacyString)
        // Example: if the phrase starts at index 20 and is 10 characters long, the link and bold
        // style cover 20 up to 30. If indexOf returns -1 (phrase not found) or 0, the whole text
        // is styled instead.
        val indexOfUnderlineString = primitiveTermsAndPrivacyString.indexOf(underlineString)
        val (startIndex, endIndex) =
            if (indexOfUnderlineString > 0) Pair(
                indexOfUnderlineString,
                indexOfUnderlineString + underlineString.length
            ) else Pair(0, spannableString.length)

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The configured privacy policy address is used when present; otherwise a
                    // built-in default opens.
                    val url =
                        prefetchDataHolder.sdkConfig?.privacyPolicyUri ?: "https://company.example/privacypolicy"
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            },
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        with(binding.tvTermAndCondition) {
            setLinkTextColor(appearanceManager.appearanceData.accentColor)
            highlightColor = Color.TRANSPARENT
            // LinkMovementMethod is what makes the ClickableSpan react to taps, and the
            // transparent highlight hides the tap highlight.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableString, TextView.BufferType.SPANNABLE)
        }

        binding.btnActionPrimary.setOnClickListener {
            navigation.goToNextStep()
        }

        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        // While the view exists, back cancels the verification instead of popping the screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.cancelVerification()
                }
            }
        )

        // Collection runs on the location view model's main dispatcher, because every branch
        // touches views or navigation.
        viewLifecycleOwner.lifecycleScope.launch(locationViewModel.dispatcher.main) {
            locationViewModel.state.collect { state ->
                when (state) {
                    is LocationViewModel.State.Progress -> {
                        showLoadingState(true)
                    }
                    is LocationViewModel.State.Error -> {
                        showLoadingState(false)
                        handleApiError(state.error.type)
                        // Setting the state back to Initial after navigating means the error is
                        // handled once. The same happens for a time-out below, but not for
                        // Success.
                        locationViewModel.setState(LocationViewModel.State.Initial)
                    }
                    is LocationViewModel.State.Success -> {
                        showLoadingState(false)
                        handleApiSuccess()
                    }
                    is LocationViewModel.State.FetchLocationTimeOut -> {
                        showLoadingState(false)
                        navigateToNextLogicalStep()
                        locationViewModel.setState(LocationViewModel.State.Initial)
                    }
                    else -> Unit
                }
            }
        }
    }

    fun setupStepAdapter() {
        binding.rvVerificationStep.setAdapter(
            VerificationStepDescriptionAdapter(
                flow = verificationFlow,
                appearanceManager = appearanceManager,
                excludedFlowClasses = listOf(ConsentVerificationStep::class.java)
            )
        )
    }

    /**
     * The dialog returned by the helper replaces the stored one, so the next call gets the dialog
     * currently showing as its current argument.
     */
    fun showLoadingState(shouldShowProgress: Boolean) {

        loadingDialog = with(LocationExtensions) {
            showLocationFetchingDialog(
                current = loadingDialog,
                shouldShow = shouldShowProgress,
                appearanceManager = appearanceManager
            )
        }
    }

    companion object {
        private const val ARG_REUSAGE_START_VERIFICATION = "ARG_REUSAGE_START_VERIFICATION"
    }
}
