/*
 * Builds phone inputs for a verification and posts them through one private sender. Both public
 * calls pack the number, the country code and position, and the device's default language. Only
 * verifyPhoneNumber adds the confirmation code. Both bodies carry the same inputType, so the two
 * requests differ only in that code field.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote

import com.bravirex.sdk_components.common.api.apiCall
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model.PhoneUploadData
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model.PhoneUploadRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.Locale

/**
 * The phone step's input: POST v1/verifications/{id}/inputs with the number (which sends the
 * SMS code), then again with the code.
 */
class PhoneInputApi(private val client: HttpClient) {

    /**
     * The token is used as the verification id in the URL path, not as an auth header.
     */
    suspend fun sendCode(country: Country, token: String, phoneNumber: String): ApiResponse<Unit> =
        send(token, PhoneUploadData(phoneNumber, country.code, country.position, Locale.getDefault().language))

    suspend fun verifyPhoneNumber(
        flowId: String,
        phoneNumber: String,
        country: Country,
        confirmationCode: String,
    ): ApiResponse<Unit> = send(
        flowId,
        PhoneUploadData(phoneNumber, country.code, country.position, Locale.getDefault().language, confirmationCode),
    )

    /**
     * The response body is never read, so callers get only apiCall's wrapping of a Unit result.
     */
    private suspend fun send(verificationId: String, data: PhoneUploadData) = apiCall {
        client.post("v1/verifications/$verificationId/inputs") {
            contentType(ContentType.Application.Json)
            setBody(PhoneUploadRequestBody(data, "phone-number-with-confirmation-code"))
        }
        Unit
    }
}
