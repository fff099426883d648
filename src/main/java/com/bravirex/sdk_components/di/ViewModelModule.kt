/*
 * Registers a Koin module that says how each screen's ViewModel is built. Each definition pulls
 * its constructor arguments from the Koin container with get(), so every such type must be bound
 * in some other loaded module, or resolution fails when that ViewModel is first requested. Some
 * definitions also read values the caller passes at injection time: a path, a step, a biometry
 * type or a session id. VideoUploadVm and TordaRexViewModel pick a VideoRepo binding by type
 * qualifier, and most ViewModels here take prefetchDataHolder.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.featue_common.ui.country_picker.CountryPickViewModel
import com.bravirex.sdk_components.featue_common.ui.country_picker.StateProvincePickViewModel
import com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadVm
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationVm
import com.bravirex.sdk_components.feature.document.doc_hint.DocSkipVm
import com.bravirex.sdk_components.feature.document.required_doc.RequiredDocumentsVm
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel
import com.bravirex.sdk_components.feature.email.EmailSharedVm
import com.bravirex.sdk_components.feature.email.email_submission.EmailSubmissionVm
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationVm
import com.bravirex.sdk_components.feature.esign.ESignVM
import com.bravirex.sdk_components.feature.esign.ESignatureTouchSignViewModel
import com.bravirex.sdk_components.feature.iprestrictions.VpnDetectedVM
import com.bravirex.sdk_components.feature.location.viewmodel.LocationViewModel
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
import com.bravirex.sdk_components.feature.prefetch.DataPrefetchVm
import com.bravirex.sdk_components.feature.selfie.SelfieUploadVm
import com.bravirex.sdk_components.feature.start_verification.StartVerificationViewModel
import com.bravirex.sdk_components.feature.tordarex.viewmodel.TordaRexRationaleFragmentViewModel
import com.bravirex.sdk_components.feature.tordarex.viewmodel.TordaRexViewModel
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationVm
import com.bravirex.sdk_components.feature_data.video_liveness.data.repo.VideoLivenessRepo
import com.bravirex.sdk_components.feature_data.tordarex.repo.TordaRexRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.data.repo.VoiceLivenessRepo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * Has effect only once this module is loaded into the running Koin application; each viewModel
 * block is a factory run per ViewModel instance the Android ViewModel store creates.
 */
val viewModelModule = module {

    // DataPrefetchVm takes the widest set of dependencies here, including both
    // prefetchDataSaveStateHandler and prefetchDataHolder, which VerificationVm also takes.
    viewModel<DataPrefetchVm> {
        DataPrefetchVm(
            savedStateHandle = get(),
            socketManager = get(),
            dataPrefetchRepo = get(),
            biometricRuntimeRepo = get(),
            prefetchDataSaveStateHandler = get(),
            prefetchDataHolder = get(),
            signalsManager = get(),
            drawablePrefetchUtil = get()
        )
    }
    viewModel<VerificationVm> {
        VerificationVm(
            analyticsRegistry = get(),
            savedStateHandle = get(),
            prefetchDataSaveStateHandler = get(),
            prefetchDataHolder = get(),
            socketManager = get()
        )
    }

    //PhoneValidation
    viewModel<PhoneInputVM> {
        // savedStateHandle is supplied by the Koin Android ViewModel integration for the owning
        // screen, not by another module's binding.
        PhoneInputVM(
            phoneVerificationRepo = get(),
            prefetchDataHolder = get(),
            savedStateHandle = get(),
        )
    }
    viewModel<SmsCodeInputVM> {
        SmsCodeInputVM(
            phoneVerificationRepo = get(),
            prefetchDataHolder = get(),
        )
    }

    //Ip restrictions
    viewModel<VpnDetectedVM> {
        // Needs both netManager and connectionApi bindings, so it fails to build if either is
        // missing from the container.
        VpnDetectedVM(
            netManager = get(),
            connectionApi = get(),
            prefetchDataHolder = get()
        )
    }

    //Document
    viewModel<DocSkipVm> {
        DocSkipVm(
            docHintRepository = get(),
            prefetchDataHolder = get(),
        )
    }
    // Alongside the upload repository, DocUploadVm also depends on documentConsentRuntimeRepo and
    // countryRepo.
    viewModel<DocUploadVm> {
        DocUploadVm(
            docUploadRepository = get(),
            prefetchDataHolder = get(),
            documentConsentRuntimeRepo = get(),
            countryRepo = get(),
        )
    }
    viewModel<DocumentConsentViewModel> {
        DocumentConsentViewModel(
            docUploadRepository = get(),
            prefetchDataHolder = get(),
            dispatcher = get()
        )
    }

    //Email
    viewModel<EmailSubmissionVm> {
        // Receives a coroutineDispatcherProvider, while DocumentConsentViewModel and the later
        // ViewModels receive a dispatcher binding.
        EmailSubmissionVm(
            repo = get(),
            prefetchDataHolder = get(),
            coroutineDispatcherProvider = get()
        )
    }
    viewModel<EmailVerificationVm> {
        EmailVerificationVm(
            repository = get(),
            prefetchDataHolder = get(),
        )
    }


    //ESign
    viewModel<ESignVM> {
        ESignVM(
            eSignRepo = get(),
            prefetchDataHolder = get(),
        )
    }
    // Needs no prefetchDataHolder; translationsRepo is its only dependency.
    viewModel<StartVerificationViewModel> {
        StartVerificationViewModel(
            translationsRepo = get()
        )
    }
    // path comes from the caller's injection parameters, so requesting SelfieUploadVm without
    // passing one makes resolution fail.
    viewModel<SelfieUploadVm> { parameters ->
        SelfieUploadVm(
            path = parameters.get(),
            selfieRepo = get(),
            prefetchDataHolder = get(),
        )
    }

    //Web verification
    viewModel<WebVerificationVm> { parameters ->
        WebVerificationVm(
            step = parameters.get(),
            prefetchDataHolder = get(),
        )
    }

    //Liveness
    viewModel<VideoUploadVm> { parameters ->
        val videoRepo: VideoRepo = when (parameters.get<BiometryType>()) {
            // The BiometryType passed by the caller chooses the repository. SELFIE_VIDEO resolves
            // the VideoRepo bound under the VideoLivenessRepo qualifier, and every other value
            // falls to the VoiceLivenessRepo binding, including any enum value added later.
            BiometryType.SELFIE_VIDEO -> get<VideoRepo>(TypeQualifier(VideoLivenessRepo::class))
            else -> get<VideoRepo>(TypeQualifier(VoiceLivenessRepo::class))
        }

        // sessionId is also read from the caller's parameters, so the caller must pass both a
        // BiometryType and a session id.
        VideoUploadVm(
            videoRepo = videoRepo,
            sessionId = parameters.get(),
            prefetchDataHolder = get(),
            biometricRuntimeRepo = get(),
        )
    }

    //Common
    viewModel<EmailSharedVm> {
        // Depends only on the screen's SavedStateHandle.
        EmailSharedVm(savedStateHandle = get())
    }
    viewModel<RequiredDocumentsVm> {
        // Its only dependency is prefetchDataHolder.
        RequiredDocumentsVm(prefetchDataHolder = get())
    }

    //Location
    viewModel<LocationViewModel> {
        // One of the few ViewModels here that does not take prefetchDataHolder; it relies on
        // location-specific repositories and a service instead.
        LocationViewModel(
            locationUploadRepository = get(),
            dispatcher = get(),
            locationRuntimeRepo = get(),
            locationService = get(),
        )
    }

    //Country state picker
    viewModel<CountryPickViewModel> {
        // Needs countriesRepo, while StateProvincePickViewModel below takes no dependencies at
        // all.
        CountryPickViewModel(
            prefetchDataHolder = get(),
            countriesRepo = get()
        )
    }
    viewModel<StateProvincePickViewModel> {
        // Built with no arguments, so it has no link to the container.
        StateProvincePickViewModel()
    }
    viewModel<TordaRexRationaleFragmentViewModel> {
        // Built with no arguments, unlike TordaRexViewModel, which resolves a qualified VideoRepo.
        TordaRexRationaleFragmentViewModel()
    }
    // Uses the VideoRepo bound under the TordaRexRepo qualifier, and needs a video URL passed in
    // by the caller.
    viewModel<TordaRexViewModel> { parameters ->
        TordaRexViewModel(
            videoRepo = get<VideoRepo>(TypeQualifier(TordaRexRepo::class)),
            sessionId = parameters.get(),
            prefetchDataHolder = get(),
            dispatcher = get(),
        )
    }
    viewModel<ESignatureTouchSignViewModel> {
        // Uploads through esignImageUpload rather than the eSignRepo that ESignVM uses, so the two
        // e-sign screens need separate bindings.
        ESignatureTouchSignViewModel(
            esignImageUpload = get(),
            prefetchDataHolder = get(),
            dispatcher = get(),
        )
    }
}
