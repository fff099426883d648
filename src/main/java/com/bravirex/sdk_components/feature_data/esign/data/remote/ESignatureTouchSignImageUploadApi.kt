/*
 * Gives the touch-sign image upload its own type while adding nothing to MediaUploadApi.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager

import io.ktor.client.HttpClient

class ESignatureTouchSignImageUploadApi(
    client: HttpClient,
    urlManager: UrlManager
) : MediaUploadApi(client, urlManager)
