/*
 * Gives selfie uploads their own MediaUploadApi type and passes the HTTP client and URL manager
 * straight to the base class.
 */
package com.bravirex.sdk_components.feature_data.selfie.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import io.ktor.client.HttpClient

class SelfieUploadApi(
    client: HttpClient,
    urlManager: UrlManager
): MediaUploadApi(client,urlManager)
