/*
 * Represents prefetch outcomes: Loading and Success carry nothing, VerificationCreateSuccess holds
 * prefetched data plus optional voice-video text, and ErrorState wraps a MediaVerificationError.
 */
package com.bravirex.sdk_components.feature_data.prefetch.domain.model

import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData

internal sealed class DataPrefetchState {
    object Loading : DataPrefetchState()
    class VerificationCreateSuccess(val prefetchedData: PrefetchedData, val voiceVideoId:String?) : DataPrefetchState()
    object Success : DataPrefetchState()
    class ErrorState(val mediaVerificationError: MediaVerificationError) : DataPrefetchState()
}
