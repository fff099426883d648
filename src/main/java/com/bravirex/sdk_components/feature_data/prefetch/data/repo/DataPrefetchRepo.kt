/*
 * Prefetches data for a verification by chaining two remote calls through InitializationApi. It
 * first creates an authorization token for the integration and identity, then sends that token's
 * access token to create a verification. An error from either call becomes an ErrorState carrying
 * the mapped request error, so the caller gets one state for both steps. On success it decodes the
 * id token payload, gathers the consent and voice-video inputs, and returns a
 * VerificationCreateSuccess.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.repo

import android.util.Base64
import com.bravirex.sdk_components.common.mappers.toMediaVerificationError
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.prefetch.TokenData
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.IdTokenResponse
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.NewAuthorizationTokenResponse
import com.bravirex.sdk_components.feature_data.prefetch.domain.model.DataPrefetchState
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

internal class DataPrefetchRepo(
    private val initializationApi: InitializationApi,
    private val json: Json,
) {
    suspend fun createAuthTokenIfNeeded(
        integrationId: String?,
        identityId: String?,
        metadata: MetadataProxy?,
        config: Config?,
        encryptionNonce: String?,
        encryptionKey: String?
    ): DataPrefetchState {
        // Without an integration id no request is made, and the error state is returned at once.
        if (integrationId == null) {
            return DataPrefetchState.ErrorState(MediaVerificationError.MISSING_INTEGRATION_ID)
        }

        val authTokenResponse = initializationApi
            .createAuthToken(integrationId, identityId)

        return when (authTokenResponse) {
            is ApiResponse.Error -> {
                DataPrefetchState.ErrorState(authTokenResponse.requestError.toMediaVerificationError())
            }

            is ApiResponse.Success -> {
                // Only a successful token response reaches the second call, so verification
                // creation always receives token data.
                createVerificationIfNeeded(
                    authTokenData = authTokenResponse.data,
                    integrationId = integrationId,
                    identityId = identityId,
                    metadata = metadata,
                    config = config,
                    encryptionNonce = encryptionNonce,
                    encryptionKey = encryptionKey
                )
            }
        }
    }

    private suspend fun createVerificationIfNeeded(
        authTokenData: NewAuthorizationTokenResponse,
        integrationId: String?,
        identityId: String?,
        metadata: MetadataProxy?,
        config: Config?,
        encryptionNonce: String?,
        encryptionKey: String?
    ): DataPrefetchState {
        val accessToken = authTokenData.accessToken
        // The access token from the first call authorizes this request; the flow is read from
        // config and is null when config is null.
        val verificationResponse =
            initializationApi.createVerification(
                accessToken,
                identityId,
                config?.flow,
                metadata,
                encryptionNonce,
                encryptionKey
            )

        return when (verificationResponse) {
            is ApiResponse.Error -> DataPrefetchState.ErrorState(
                verificationResponse.requestError.toMediaVerificationError()
            )

            is ApiResponse.Success -> {
                val verificationData = verificationResponse.data

                // The id token is a JWT; its second segment holds the URL-safe Base64 encoded payload.
                val tokenParts = Regex("\\.").split(authTokenData.idToken)
                // Splitting "header.payload.signature" on dots yields three parts, and index 1 is
                // the payload; URL_SAFE makes the decoder accept the '-' and '_' characters that
                // JWTs use.
                val byteArray = Base64.decode(tokenParts[1], Base64.URL_SAFE)
                val payloadJson = String(byteArray, Charsets.UTF_8)
                // The decoded bytes are read as UTF-8 JSON text and mapped onto IdTokenResponse
                // with the injected Json instance.
                val idTokenResponse = json.decodeFromJsonElement<IdTokenResponse>(json.parseToJsonElement(payloadJson))

                // Consents come only from the input whose id is "additional-consents"; if that
                // input, its data or its consents are absent, the list below is empty.
                val consentFields =
                    verificationData.inputs?.find { it.id == ("additional-consents" as String?) }?.data?.consents

                val consentData = consentFields.orEmpty().map {
                    // Each consent keeps its country, its documents (empty when null) and its step
                    // id, with the third argument set to false for every entry.
                    ConsentData(
                        it.country!!, it.documents.orEmpty(), false, it.stepId!!
                    )
                }

                // Merchant and business details come from the id token payload; missing tags
                // become an empty list.
                val tokenData = TokenData(
                    idTokenResponse.merchantId, idTokenResponse.businessName, idTokenResponse.tags.orEmpty()
                )

                // Both the caller's identityId and the identity id returned with the verification
                // are stored, alongside the access token.
                val prefetchedData = PrefetchedData(
                    integrationId!!,
                    identityId,
                    accessToken,
                    verificationData.id!!,
                    verificationData.identityId,
                    config,
                    consentData,
                    tokenData
                )

                // The text of the "voice-video" input, if present, becomes voiceVideoId on the
                // success state; otherwise it is null.
                val newVoiceVideoData =
                    verificationData.inputs?.find { it.id == ("voice-video" as String?) }?.data?.text
                DataPrefetchState.VerificationCreateSuccess(prefetchedData, newVoiceVideoData)
            }
        }
    }
}
