/*
 * Turns steps of the verification flow, and some input errors, into navigation destinations, each
 * a graph id plus an argument bundle. verificationStepDestination picks the screen from the step's
 * runtime type. Document steps first check the prefetched flow to decide between a
 * required-documents overview and documentVerificationDestination. That method then chooses
 * document selection, country selection or a document hint, based on the step's acceptable
 * documents and the countries passed in. Step types and biometry types it does not handle lead to
 * the exit destination, and biometry steps also log an upload-started analytics event.
 */
package com.bravirex.sdk_components.di

import android.os.Bundle
import androidx.core.os.bundleOf
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.analytics.events.biometric.BiometryUploadEvent
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.TordaRexStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.navigation.NavigationDestinationFactory
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment

/**
 * Keeps no mutable state of its own: each call reads prefetchDataHolder at call time, so the
 * results follow whatever flow and countries it holds at that moment.
 */
internal class DefaultNavigationDestinationFactory(
    private val prefetchDataHolder: PrefetchDataHolder,
    private val countriesRepo: CountriesRepo
) : NavigationDestinationFactory {
    override fun homeDestination(): MetamapDestination {
        return MetamapDestination(
            R.id.toLanguageSelect,
            Bundle(),
        )
    }

    /**
     * The start screen reads startFromSettings from the bundle under the reuse key; the graph id
     * does not change with it.
     */
    override fun permissionDestination(startFromSettings: Boolean): MetamapDestination {
        return MetamapDestination(
            R.id.startVerificationFragment,
            bundleOf("ARG_REUSAGE_START_VERIFICATION" to startFromSettings)
        )
    }

    override fun verificationStepDestination(
        step: VerificationStep,
        countriesFromResult: List<Country>?
    ): MetamapDestination {
        return when (step) {
            is DocumentVerificationStep -> {
                // Reads the full prefetched flow, not just this step, because the choice below
                // depends on how many document steps the flow contains.
                val verificationSteps = prefetchDataHolder.verificationFlow.verificationSteps
                val docVerificationSteps = verificationSteps
                    .filterIsInstance<DocumentVerificationStep>()

                // Only the step equal to the first of several document steps opens the
                // required-documents overview. With three document steps, the first gives
                // toRequiredDocuments and the second and third go straight to document
                // verification; a flow with a single document step skips the overview.
                if (docVerificationSteps.size > 1 && step == docVerificationSteps.first()) {
                    MetamapDestination(R.id.toRequiredDocuments, Bundle())
                } else {
                    documentVerificationDestination(step, countriesFromResult)
                }
            }

            is ESignVerificationStep -> {
                MetamapDestination(R.id.toESignHost, Bundle())
            }


            is SmsUpload -> {
                MetamapDestination(
                    R.id.toPhoneInput,
                    bundleOf("ARG_OPTIONAL" to step.optional)
                )
            }

            is BiometryUpload -> {
                // The event is logged before the type is checked, so it fires even when the
                // biometry type falls through to the exit destination.
                trackEvent(
                    BiometryUploadEvent(
                        Started(),
                        step.biometryType.value
                    )
                )
                // Only these three biometry types have a hint screen; any other value ends the
                // flow through the exit destination.
                when (step.biometryType) {
                    BiometryType.SELFIE -> MetamapDestination(
                        R.id.toSelfieHint,
                        bundleOf(),
                    )

                    BiometryType.SELFIE_VIDEO -> MetamapDestination(
                        R.id.toVideoLivenessHint,
                        bundleOf()
                    )

                    BiometryType.VOICE_LIVENESS -> MetamapDestination(
                        R.id.toVoiceLivenessHint,
                        bundleOf(),
                    )
                    else -> ExitFragment.exitDestination()
                }
            }

            is EmailVerification -> {
                MetamapDestination(
                    R.id.toEmailSubmission,
                    bundleOf(
                        "ARG_IS_OPTIONAL" to step.optional,
                        "ARG_ATTEMPT_LIMIT" to step.attemptLimit,
                        "ARG_COOL_DOWN" to step.coolDown
                    )
                )
            }

            is WebVerificationStep -> {
                // The whole step object goes into the bundle, so its type must be one that
                // bundleOf accepts, otherwise bundleOf throws IllegalArgumentException.
                MetamapDestination(
                    R.id.toWebVerification,
                    bundleOf("ARG_PATH" to step)
                )
            }

            is ConsentVerificationStep -> {
                MetamapDestination(
                    R.id.toDocumentConsent,
                    bundleOf("ARG_BRAZILIAN_CREDIT_CHECK" to step.isRequired)
                )
            }

            is LocationIntelligenceStep -> {
                MetamapDestination(
                    R.id.toVerifyLocation,
                    bundleOf("argLocationIntelligenceKey" to step.verificationFDLocationIntelligence)
                )
            }

            is TordaRexStep -> {
                MetamapDestination(
                    R.id.tordaRexRationaleFragment,
                    bundleOf("argVideoConsent" to step.text)
                )
            }

            else -> {
                // Any step type without a branch above ends the flow rather than failing.
                ExitFragment.exitDestination()
            }
        }
    }


    override fun documentVerificationDestination(
        step: DocumentVerificationStep,
        countriesFromResult: List<Country>?
    ): MetamapDestination {
        // National ID counts as supported when any given country, matched by code, has a
        // prefetched entry with more than one document subtype. A null list, an unmatched code or
        // null prefetched countries count as not supported; for example, a prefetched entry for
        // the given country with two subtypes gives true, and with one subtype gives false.
        val isNationalIdSupported = countriesFromResult?.any { country ->
            (prefetchDataHolder.countries?.find { it.code == country.code }?.documentSubtypes?.size
                ?: 0) > 1
        } ?: false

        val acceptableDocuments = step.acceptableDocuments

        // Document selection opens for zero or several acceptable documents, or for a single
        // national ID that has subtypes. An empty list also lands here, so the first() calls below
        // only ever run on a one-element list; [Passport, NationalId] opens selection, while a
        // lone NationalId without subtypes falls through to the country handling.
        return if (acceptableDocuments.size != 1 || (acceptableDocuments.first() is NationalId && isNationalIdSupported)) {
            // show document selection
            MetamapDestination(
                R.id.toSelectDocument,
                bundleOf("ARG_DOCUMENT_VERIFICATION_STEP" to step)
            )
        } else {
            // From here the step has exactly one document; a null, empty or multi-country list
            // skips the country check and opens country selection.
            val document = acceptableDocuments.first()
            // Only a custom document can be skippable; every other document type passes false.
            val isSkippable = document is CustomDoc && document.skippable

            // check if only one country is provided
            if (countriesFromResult?.size == 1) {
                // Assigns the country to the document object held by the step itself, so anything
                // else holding that step sees the change.
                document.country = countriesFromResult[0]
                val isCountrySupported =
                    CountriesRepo.supportsDocumentForCountry(document.country!!.code, document)

                // When supported, country selection opens with the country already set on the
                // document; otherwise the hint screen opens for page 1 of the document.
                if (isCountrySupported) {
                    // if we know country and it is supported
                    SelectCountryFragment.createDestination(
                        document,
                        step.group,
                        isSkippable,
                        step.isMeritBlockOmitable
                    )
                } else {
                    // we know document and it is not supported for selected country
                    DocumentHintFragment.destination(
                        DocPage(document, 1),
                        step.group,
                        isSkippable,
                        step.isMeritBlockOmitable
                    )
                }
            } else {
                // show country selection
                SelectCountryFragment.createDestination(
                    document,
                    step.group,
                    isSkippable,
                    step.isMeritBlockOmitable
                )
            }
        }
    }

    /**
     * Only two error codes have a dedicated screen; any other code, or a null error, returns null,
     * which callers must treat as having no destination.
     */
    override fun inputErrorDestination(inputError: InputError?): MetamapDestination? {
        // A null inputError gives a null code and so returns null. In the matched branches the
        // code was non-null, so inputError is known to be non-null there.
        when (inputError?.code) {
            "connectionData.restricted" -> {
                // The critical flag is the inverse of the retry permission, so isAllowedToRetry
                // false gives ARG_CRITICAL true.
                val critical = !inputError.isAllowedToRetry
                return MetamapDestination(R.id.toIpCountryRestricted, Bundle().apply {
                    putBoolean("ARG_CRITICAL", critical)
                })
            }

            "connectionData.vpnDetected" -> {
                val critical = !inputError.isAllowedToRetry
                // Uses the same flag rule as the restricted case and differs only in the target
                // screen.
                return MetamapDestination(R.id.toVpnDetected, Bundle().apply {
                    putBoolean("ARG_CRITICAL", critical)
                })
            }

            else -> {
                return null
            }
        }
    }

}
