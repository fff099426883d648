/*
 * Voice liveness upload client that adds nothing to MediaUploadApi, only passing its HTTP client
 * and URL manager along.
 */
package com.bravirex.sdk_components.feature_data.voice_liveness.data.remote

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import io.ktor.client.HttpClient

internal class VoiceLivenessUploadApi(client: HttpClient, urlManager: UrlManager): MediaUploadApi(client, urlManager)
