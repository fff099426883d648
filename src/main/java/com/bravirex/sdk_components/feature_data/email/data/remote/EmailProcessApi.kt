/*
 * Submits the email step's input twice: first with the address alone, then with the address and
 * the confirmation code. Both invoke overloads attach the device's current language from
 * Locale.getDefault(). Both share one private send, which posts a JSON body with a fixed input
 * type to the verification's inputs path.
 */
package com.bravirex.sdk_components.feature_data.email.data.remote

import com.bravirex.sdk_components.common.api.apiCall
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadData
import com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.Locale

/**
 * The email step's input: POST v1/verifications/{id}/inputs with the address (which sends the
 * code), then with the address and the code.
 */
internal class EmailProcessApi(private val client: HttpClient) {

    suspend operator fun invoke(id: String, email: String): ApiResponse<Unit> =
        send(id, EmailUploadData(email, Locale.getDefault().language))

    /**
     * The argument order is id, code, email, but EmailUploadData takes email first, then language,
     * then code.
     */
    suspend operator fun invoke(id: String, code: String, email: String): ApiResponse<Unit> =
        send(id, EmailUploadData(email, Locale.getDefault().language, code))

    private suspend fun send(verificationId: String, data: EmailUploadData) = apiCall {
        client.post("v1/verifications/$verificationId/inputs") {
            contentType(ContentType.Application.Json)
            setBody(EmailUploadRequestBody(data, "email-address-with-confirmation-code"))
        }
        // Returns Unit, so callers get only apiCall's ApiResponse and no response content.
        Unit
    }
}
