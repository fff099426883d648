/*
 * Gives liveness video uploads their own MediaUploadApi type and hands the client and URL manager
 * to the base unchanged.
 */
package com.bravirex.sdk_components.feature_data.video_liveness.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import io.ktor.client.HttpClient

class VideoLivenessUploadApi(
    client: HttpClient,
    urlManager: UrlManager
): MediaUploadApi(client,urlManager)
