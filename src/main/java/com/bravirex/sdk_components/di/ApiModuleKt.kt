/*
 * Registers the network layer with Koin: one ApiRequestManager, the client it exposes, and one
 * instance of each remote API class. Every entry is a single, so Koin builds each object on first
 * request and hands that same instance to all later callers. Each get() is resolved by the type
 * the constructor parameter needs, so the order of entries does not matter as long as all required
 * types are registered in loaded modules.
 */
package com.bravirex.sdk_components.di

import com.bravirex.sdk_components.common.api.MediaDownloadApi
import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.api.TranslationsApi
import com.bravirex.sdk_components.common.managers.request_manager.ApiRequestManager
import com.bravirex.sdk_components.feature_data.document.data.remote.CustomDocUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.DocumentUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.UploadDocumentConsentApi
import com.bravirex.sdk_components.feature_data.email.data.remote.EmailProcessApi
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignApi
import com.bravirex.sdk_components.feature_data.esign.data.remote.ESignatureTouchSignImageUploadApi
import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import com.bravirex.sdk_components.feature_data.location.remote.LocationUploadApi
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.PhoneInputApi
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import com.bravirex.sdk_components.feature_data.selfie.data.remote.SelfieUploadApi
import com.bravirex.sdk_components.feature_data.video_liveness.data.remote.VideoLivenessUploadApi
import com.bravirex.sdk_components.feature_data.tordarex.remote.TordaRexUploadApi
import com.bravirex.sdk_components.feature_data.voice_liveness.data.remote.VoiceLivenessUploadApi
import org.koin.dsl.module

val apiModule =
    module {
        single {
            // If any of these three types is not registered, Koin throws when this singleton is
            // first resolved.
            ApiRequestManager(get(), get(), get())
        }

        single {
            // Registers the client read once from the manager, so every API below that asks for
            // its type shares this one value instead of building its own.
            val apiManager = get<ApiRequestManager>()
            apiManager.client
        }

        single { InitializationApi(get(), get()) }
        single { TranslationsApi(get(), get()) }
        single { PhoneInputApi(get()) }
        single { SkipApi(get()) }
        single { EmailProcessApi(get()) }
        single { ESignApi(get()) }
        single { ConnectionApi(get()) }
        single { DocumentUploadApi(get(), get()) }
        single { SelfieUploadApi(get(), get()) }
        single { VideoLivenessUploadApi(get(), get()) }
        single { VoiceLivenessUploadApi(get(), get()) }
        single { CustomDocUploadApi(get(), get()) }
        single { MediaDownloadApi(get(), get()) }
        single { UploadDocumentConsentApi(get()) }
        single { LocationUploadApi(get()) }
        single { TordaRexUploadApi(get(), get()) }
        single { ESignatureTouchSignImageUploadApi(get(), get()) }
    }
