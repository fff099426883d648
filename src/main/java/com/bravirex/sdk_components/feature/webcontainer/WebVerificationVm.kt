/*
 * Holds the web verification state as a flow that starts at Loading and is changed by
 * AndroidBridge through WebCallback. On creation it starts a 30-second timer that switches to
 * ErrorTimeOut unless a handshake has been received.
 */
package com.bravirex.sdk_components.feature.webcontainer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class WebVerificationVm(
    val step: WebVerificationStep?,
    val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    internal val state: MutableStateFlow<State> = MutableStateFlow(State.Loading)
    /**
     * An inner class lets the bridge reach this exact view model instance through vm.
     */
    inner class WebCallback {
        val vm: WebVerificationVm
            get() = this@WebVerificationVm
    }

    /**
     * Read only once, when the timer ends.
     */
    var handshakeReceived = false

    init {
        // Times out when the web page sends no handshake within 30 seconds
        viewModelScope.launch {
            // The delay runs in viewModelScope, so it is cancelled when the view model is cleared
            // and then never sets the timeout.
            delay(30000)
            // This replaces whatever state is current at that moment.
            if (!handshakeReceived) state.value = State.ErrorTimeOut
        }
    }

    sealed class State {
        object Loading : State()
        object Success : State()
        object HandShake : State()
        object ErrorTimeOut : State()
        object Skip : State()
        object Interrupt : State()
        object Error : State()
    }
}
