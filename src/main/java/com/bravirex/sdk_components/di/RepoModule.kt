/*
 * Declares the Koin module that registers the SDK's repositories, each as a single whose
 * constructor arguments are resolved from the container by parameter type through get(). Most
 * repositories receive a net manager plus their feature APIs, and three take no dependencies.
 * Three liveness-style repositories share the VideoRepo type and are told apart only by
 * TypeQualifier keys. The module must be loaded into a Koin start that has an Android context,
 * because androidApplication() is used here.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.common.repo.DocumentConsentRuntimeRepo
import com.bravirex.sdk_components.common.repo.ESignSignatureTouchSignUploadRepo
import com.bravirex.sdk_components.common.repo.VideoRepo
import com.bravirex.sdk_components.feature_data.document.data.repo.DocHintRepository
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.email.data.repo.DefaultEmailVerificationRepository
import com.bravirex.sdk_components.feature_data.email.domain.repo.EmailVerificationRepository
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignSignatureTouchSignUploadRepoImpl
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUpdateRuntimeRepo
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUploadRepository
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import com.bravirex.sdk_components.feature_data.selfie.data.repo.SelfieRepo
import com.bravirex.sdk_components.feature_data.video_liveness.data.repo.VideoLivenessRepo
import com.bravirex.sdk_components.feature_data.tordarex.repo.TordaRexRepo
import com.bravirex.sdk_components.feature_data.voice_liveness.data.repo.VoiceLivenessRepo
import com.bravirex.sdk_components.featue_common.translations.TranslationsRepo
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * Each single is built lazily on first lookup and then reused for the life of the Koin container,
 * so every consumer sees the same instance.
 */
val repoModule = module {
    // Countries
    single<CountriesRepo> {
        // androidApplication() throws at resolution time if Koin was started without an Android
        // context.
        CountriesRepo(androidApplication())
    }

    // Translations
    single<TranslationsRepo> {
        // The positional get() takes its type from the constructor's first parameter.
        TranslationsRepo(get())
    }

    // Phone verification
    single<PhoneVerificationRepo> {
        PhoneVerificationRepo(
            netManager = get(), phoneInputApi = get(), skipApi = get()
        )
    }

    // Doc hints
    single<DocHintRepository> {
        DocHintRepository(
            netManager = get(), skipApi = get()
        )
    }

    // Doc upload
    single<DocUploadRepository> {
        // All four APIs must have bindings in some loaded module, or resolution fails when this
        // repo is first requested.
        DocUploadRepository(
            netManager = get(),
            documentUploadApi = get(),
            customDocUploadApi = get(),
            docConsentAPI = get()
        )
    }

    // Email verification
    single<EmailVerificationRepository> {
        // Registered under the interface type, so consumers must ask for
        // EmailVerificationRepository; a lookup by the Default class finds nothing.
        DefaultEmailVerificationRepository(
            netManager = get(), emailProcessApi = get(), skipApi = get()
        )
    }

    // E-sign
    single<ESignRepo> {
        // The prefetch data holder is resolved here and again for the location upload repository
        // below.
        ESignRepo(
            application = androidApplication(),
            eSignApi = get(),
            netManager = get(),
            mediaDownloadApi = get(),
            prefetchDataHolder = get()
        )
    }

    // Video liveness
    single<VideoRepo>(qualifier = TypeQualifier(VideoLivenessRepo::class)) {
        // Consumers must request VideoRepo with TypeQualifier(VideoLivenessRepo::class) to get
        // this instance.
        VideoLivenessRepo(netManager = get(), videoLivenessUploadApi = get())
    }

    // Voice liveness
    single<VideoRepo>(qualifier = TypeQualifier(VoiceLivenessRepo::class)) {
        // Bound under the same VideoRepo type as above, and kept apart only by the
        // VoiceLivenessRepo qualifier.
        VoiceLivenessRepo(netManager = get(), voiceLivenessUploadApi = get())
    }

    // Biometric
    single<BiometricRuntimeRepo> { BiometricRuntimeRepo() }

    // Prefetch
    single<DataPrefetchRepo> {
        DataPrefetchRepo(initializationApi = get(), json = get())
    }

    // Selfie
    single<SelfieRepo> {
        SelfieRepo(
            netManager = get(), selfieUploadApi = get()
        )
    }

    // Document consent
    single<DocumentConsentRuntimeRepo> { DocumentConsentRuntimeRepo() }

    // Location
    single<LocationUploadRepository> {
        LocationUploadRepository(
            locationUploadRepository = get(), prefetchDataHolder = get(), netManager = get()
        )
    }
    // Has no dependencies; as a single, any state it holds is shared by every injector.
    single<LocationUpdateRuntimeRepo> { LocationUpdateRuntimeRepo() }

    // TordaRex
    single<VideoRepo>(qualifier = TypeQualifier(TordaRexRepo::class)) {
        // A third VideoRepo binding, keyed by TordaRexRepo; an unqualified VideoRepo lookup
        // matches none of them.
        TordaRexRepo(netManager = get(), videoLivenessUploadApi = get())
    }

    // Signature Touch / Sign
    single<ESignSignatureTouchSignUploadRepo> {
        // As with email, only the ESignSignatureTouchSignUploadRepo interface type resolves to
        // this implementation.
        ESignSignatureTouchSignUploadRepoImpl(
            netManager = get(), eSignatureTouchSignImageUploadAPI = get()
        )
    }
}
