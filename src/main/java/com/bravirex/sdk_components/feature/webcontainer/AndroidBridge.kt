/*
 * Receives messages posted by the web page and turns each message type into a state on the shared
 * view model. Handshake, Error and Skip also send an analytics event. Any other message type is
 * ignored. Handshake also sets handshakeReceived, which stops the view model's timeout from
 * switching to ErrorTimeOut.
 */
package com.bravirex.sdk_components.feature.webcontainer

import android.webkit.JavascriptInterface
import com.bravirex.sdk_components.analytics.events.trackEvent
import com.bravirex.sdk_components.analytics.events.uploadState.Failed
import com.bravirex.sdk_components.analytics.events.uploadState.Skipped
import com.bravirex.sdk_components.analytics.events.uploadState.Started
import com.bravirex.sdk_components.analytics.events.webVerification.WebVerificationEvent

internal class AndroidBridge(
    private val callback: WebVerificationVm.WebCallback,
    private val verificationType: String
) {

    /**
     * The annotation exposes this method to JavaScript running in the WebView that this bridge is
     * added to.
     */
    @JavascriptInterface
    fun postMessage(messageType: String, payload: String?) {
        if (messageType == "Handshake") {
            callback.vm.state.value = WebVerificationVm.State.HandShake
            callback.vm.handshakeReceived = true
            trackEvent(WebVerificationEvent(Started(), verificationType))
        } else if (messageType == "Close") {
            callback.vm.state.value = WebVerificationVm.State.Success

        } else if (messageType == "Interrupt") {
            callback.vm.state.value = WebVerificationVm.State.Interrupt

        } else if (messageType == "Error") {
            callback.vm.state.value = WebVerificationVm.State.Error
            // The payload goes in through a string template, so a null payload is recorded as the
            // text "null".
            trackEvent(WebVerificationEvent(Failed("OTHER", "${payload}", 0), verificationType))
        } else if (messageType == "Skip") {
            callback.vm.state.value = WebVerificationVm.State.Skip
            trackEvent(WebVerificationEvent(Skipped(), verificationType))
        }
    }
}
