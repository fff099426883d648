package com.bravirex.sdk_components.feature.iprestrictions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.iprestrictions.data.mapper.VpnDetectMapper
import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for VPN detection.
 * Provides functionality for checking VPN status and initiating retry attempts.
 * Uses StateFlow for UI state management.
 *
 * @property netManager Manager for network operations
 * @property connectionApi API interface for connection verification
 * @property prefetchDataHolder Container for prefetched verification data
 *
 * @see StateFlow
 * @see ConnectionApi
 * @see NetManager
 */
internal class VpnDetectedVM(
    private val netManager: NetManager,
    private val connectionApi: ConnectionApi,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    /** Represents potential states of the VPN check */
    sealed class State {
        /** Indicates an active check operation is in progress */
        object Loading : State()
        /** Indicates the result of a completed check operation
         * @property error Contains error details to show, or null when there are none
         */
        data class Loaded(val error: VerificationError?) : State()
    }

    /** Current state of the check */
    val state = MutableStateFlow<State>(
        State.Loaded(VerificationError(MediaVerificationError.VPN_DETECTED, ErrorDetails.RestrictionErrorDetails()))
    )

    /**
     * Attempts to verify if VPN is still active.
     * Initiates a network check and updates state based on results.
     */
    fun tryAgain() {
        // Set before launching so the UI shows Loading at once, replacing the initial VPN_DETECTED
        // error.
        state.value = State.Loading
        viewModelScope.launch {
            // Requires prefetchDataHolder.data to be set. If it is null, the !! throws inside the
            // coroutine.
            val result = netManager.processVerification(
                type = VerificationType.CONNECTION_DATA,
                mapper = VpnDetectMapper(),
            ) { connectionApi.getConnectionData(prefetchDataHolder.prefetchedData!!.verificationId) }
            state.value = State.Loaded(
                when (result.error?.type) {
                    // NO_VPN_DETECTED arrives as an error type but means the check passed, so it
                    // is shown as no error. Every other error is kept as is, and a result with no
                    // error also gives null.
                    MediaVerificationError.NO_VPN_DETECTED -> null
                    else -> result.error
                },
            )
        }
    }
}
