/*
 * Runs the screen flow of a verification activity. It tracks the index of the current verification
 * step and drives the navigation controller to the permission, step, country-picker and success
 * destinations. It also finishes the activity with a result intent. The step index survives
 * activity recreation through the saved state registry: the provider is registered on ON_CREATE
 * and saveState writes the value back. startFlow opens the permission screen, and goToNextStep
 * skips completed steps and chooses success, a reusage delay or the next step. Cancel and complete
 * each track an event and then call setResultAndFinish.
 */
package com.bravirex.sdk_components.featue_common.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import androidx.savedstate.SavedStateRegistry
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.verification.VerificationCanceled
import com.bravirex.sdk_components.analytics.events.verification.VerificationEvent
import com.bravirex.sdk_components.analytics.events.verification.VerificationPassed
import com.bravirex.sdk_components.analytics.events.verification.VerificationStarted
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.collectDocumentTypes
import com.bravirex.sdk_components.common.models.clean.verification.findBiometryTypeOrNone
import com.bravirex.sdk_components.common.managers.reusage.ReUsageManager
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.featue_common.analyticsMapper.toAnalyticsJsonElement
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import org.koin.core.component.inject
import kotlin.math.max
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

internal class MetamapNavigation(
    val activity: VerificationActivity,
    val destinationFactory: NavigationDestinationFactory
) : SavedStateRegistry.SavedStateProvider, SdkKoinComponent {

    companion object {
        /**
         * Bundle key for the step index; saveState writes it and the ON_CREATE observer reads it
         * back.
         */
        private const val ARG_VERIFICATION_STEP_IDX = "ARG_VERIFICATION_STEP_IDX"
    }

    private val reUsageManager by inject<ReUsageManager>()

    /**
     * Resolved on first use, so the activity's view model is read only when something needs it.
     */
    private val verificationVm by lazy { activity.verificationVm }

    /**
     * -1 means no step has been opened yet, so goToNextStep starts at index 0. cancelVerification
     * clamps the -1 to 0 with max before indexing.
     */
    private var stepIndex = -1

    /**
     * Looked up on first use, because the lookup needs the activity's nav_host_fragment view to
     * already exist.
     */
    private val navController by lazy {
        Navigation.findNavController(activity, R.id.nav_host_fragment)
    }

    private val countriesRepo by inject<CountriesRepo>()
    /**
     * Evaluated during construction, so it reads verificationFlow, and through it the view model,
     * at that point. The filtered list is reused for every step destination.
     */
    private val countries: List<Country> =
        countriesRepo.filterCountriesByCodes(verificationFlow.supportedCountries)

    init {
        // Registers the step index for saving and reads it back once the activity is created.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                val savedStateRegistry = activity.savedStateRegistry
                // Once registered, the registry calls saveState whenever the activity saves its
                // state.
                savedStateRegistry.registerSavedStateProvider("MatiNavigation", this)
                // Returns null on a fresh start, which leaves stepIndex at -1.
                savedStateRegistry.consumeRestoredStateForKey("MatiNavigation")?.let {
                    stepIndex = it.getInt(ARG_VERIFICATION_STEP_IDX)
                }
            }
        })
    }

    fun goBack() {
        // The Boolean result is ignored, so a pop with an empty back stack does nothing.
        navController.popBackStack()
    }

    fun cancelVerification() {
        // Guards the indexing below; with no steps, nothing is tracked but the activity still
        // finishes as canceled.
        if (verificationFlow.verificationSteps.isNotEmpty()) {
            val verificationCanceled = VerificationCanceled()
            // Clamps -1 to 0, so a cancel before any step is opened reports the first step.
            val verificationStep = verificationFlow.verificationSteps[max(stepIndex, 0)]
            val type = verificationStep.toAnalyticsJsonElement()
            trackEvent(
                VerificationEvent(
                    uploadState = verificationCanceled,
                    verificationStep = type,
                    requiredDocuments = verificationFlow.collectDocumentTypes()
                        .map { it.map { it.type } },
                    requiredDocumentsCount = verificationFlow.verificationSteps.size,
                    biometryType = verificationFlow.findBiometryTypeOrNone(),
                )
            )
        }
        setResultAndFinish(Activity.RESULT_CANCELED)
    }

    fun completeVerification() {
        val verificationPassed = VerificationPassed()
        // Requires at least one step, because last() throws on an empty list.
        val verificationStep = verificationFlow.verificationSteps.last()
        val type = verificationStep.toAnalyticsJsonElement()
        trackEvent(
            VerificationEvent(
                uploadState = verificationPassed,
                verificationStep = type,
                requiredDocuments = verificationFlow.collectDocumentTypes()
                    .map { it.map { it.type } },
                requiredDocumentsCount = verificationFlow.verificationSteps.size,
                biometryType = verificationFlow.findBiometryTypeOrNone(),
            )
        )
        setResultAndFinish(Activity.RESULT_OK)
    }

    fun setResultAndFinish(resultCode: Int) {
        val result = Intent().apply {
            putExtra(
                "ARG_IDENTITY_ID",
                verificationVm.prefetchedData.identityId
            )
            putExtra(
                "ARG_VERIFICATION_ID",
                verificationVm.prefetchedData.verificationId
            )
            // The intent extra needs an ArrayList, hence the cast. The phone extra is only added
            // when both reusage data and a phone list exist.
            reUsageManager.prefetchDataHolder.reusageData?.phoneNumber?.let {
                putStringArrayListExtra(
                    "ARG_PHONE",
                    it as ArrayList<String>
                )
            }
            // The profile id is only put when it is neither null nor empty.
            if (!reUsageManager.prefetchDataHolder.reusageData?.profileId.isNullOrEmpty()) {
                putExtra(
                    "ARG_PROFILE_ID",
                    reUsageManager.prefetchDataHolder.reusageData?.profileId
                )
            }
        }
        // The result is set before finish so the caller receives it.
        activity.setResult(resultCode, result)
        activity.finish()
    }

    fun navigateTo(destination: MetamapDestination) {
        navController.navigate(
            destination.actionId, destination.args, null
        )
    }

    fun navigateToCountryPicker(titleKey: String?) {
        navigateTo(
            MetamapDestination(
                actionId = R.id.toCountryPick,
                args = Bundle().apply { putString("title_key", titleKey) }
            )
        )
    }

    /**
     * Passes the error of the input keyed "connection-data", or null if there is no such input, to
     * the factory, which decides whether a destination results.
     */
    fun getConnectionDataDestination(): MetamapDestination? {
        val destination = destinationFactory.inputErrorDestination(
            verificationVm.mutableInputsFlow.value.find { it.key == "connection-data" }?.error
        )
        return destination
    }

    fun startFlow(permissionNeeded: Boolean) {
        navigateTo(
            destinationFactory.permissionDestination(
                permissionNeeded = permissionNeeded
            )
        )
        with(verificationFlow) {
            // The start event is only tracked when the flow has at least one step; the permission
            // screen opens either way.
            val verificationStep = verificationSteps.firstOrNull()
            verificationStep?.let {
                val verificationStarted = VerificationStarted()
                val type = it.toAnalyticsJsonElement()
                trackEvent(
                    VerificationEvent(
                        uploadState = verificationStarted,
                        verificationStep = type,
                        requiredDocuments = verificationFlow.collectDocumentTypes()
                            .map { it.map { it.type } },
                        requiredDocumentsCount = verificationFlow.verificationSteps.size,
                        biometryType = verificationFlow.findBiometryTypeOrNone(),
                    )
                )
            }
        }
    }

    fun goToNextStep() {
        // Evaluated over the whole list before the skip loop, so it also counts completed steps
        // behind the current index.
        val allCompleted = verificationFlow.verificationSteps.all { it.completed }
        // Advances past every consecutive next step that is already completed. Example:
        // stepIndex -1 with only step 0 completed becomes 0, then step 1 opens, or success if 0 is
        // the last index.
        while (verificationFlow.verificationSteps.getOrNull(stepIndex + 1)?.completed == true)
            stepIndex++
        if (stepIndex == verificationFlow.verificationSteps.lastIndex || allCompleted) {
            navigateTo(
                destination = MetamapDestination(
                    actionId = R.id.toVerificationSuccess,
                    args = bundleOf(
                        "ALL_STEPS_SKIPPED" to allCompleted,
                    ).apply {
                        putBoolean(
                            "ARG_NEW_STEP_STARTED",
                            true
                        )
                    }
                )
            )
        } else {
            var showDelay = false
            // delayPending is set below, so the delay can be chosen at most once; later calls skip
            // this block.
            if (!reUsageManager.delayPending) {
                reUsageManager.prefetchDataHolder.reusageData?.let {
                    if (it.found) {
                        val reusageSteps =
                            reUsageManager.prefetchDataHolder.verificationFlow.verificationSteps
                        val steps =
                            reusageSteps
                                .subList(
                                    if (reusageSteps.any { it is LocationIntelligenceStep }) 2 else 1,
                                    reusageSteps.size
                                ).map { it.inputId }
                        // The delay is shown when more steps remain than inputs were found for
                        // reuse, for example three steps against two inputs.
                        if (steps.size > it.inputs.size)
                            showDelay = true
                    }
                    if (showDelay)
                        reUsageManager.delayPending = true
                }
            }

            if (showDelay) {
                // Reopens the permission screen with permission needed and tracks another start
                // event. stepIndex is unchanged, so the next goToNextStep resumes from the same
                // place.
                startFlow(true)
            } else {
                navigateToStep(stepIndex + 1)
            }
        }
    }

    fun navigateToStep(index: Int) {
        // Set before the lookup, so an out-of-range index still changes stepIndex before
        // steps[index] throws.
        stepIndex = index
        val destination =
            destinationFactory.verificationStepDestination(
                verificationFlow.verificationSteps[index],
                countries
            )
        // Mutates the args bundle of the destination returned by the factory.
        destination.args.putBoolean("ARG_NEW_STEP_STARTED", true)
        navigateTo(
            destination
        )
    }

    /**
     * Tracks a new start event for the first step and reopens step 0 whether or not it is
     * completed; first() throws if there are no steps.
     */
    fun restartFlow() {
        with(verificationFlow) {
            val started = VerificationStarted()
            val verificationStep = verificationSteps.first()
            val type = verificationStep.toAnalyticsJsonElement()
            trackEvent(
                VerificationEvent(
                    uploadState = started,
                    verificationStep = type,
                    requiredDocuments = verificationFlow.collectDocumentTypes()
                        .map { it.map { it.type } },
                    requiredDocumentsCount = verificationFlow.verificationSteps.size,
                    biometryType = verificationFlow.findBiometryTypeOrNone(),
                )
            )
        }
        navigateToStep(0)
    }

    /**
     * A getter rather than a stored value, so every access reads whatever flow the holder has at
     * that moment.
     */
    val verificationFlow: VerificationFlow get() = verificationVm.prefetchDataHolder.verificationFlow

    /**
     * Called by the saved state registry; the ON_CREATE observer reads the value back on
     * recreation.
     */
    override fun saveState(): Bundle =
        bundleOf(
            ARG_VERIFICATION_STEP_IDX to stepIndex,
        )
}
