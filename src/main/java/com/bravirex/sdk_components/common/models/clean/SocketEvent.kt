/*
 * Enumerates the event kinds as a sealed hierarchy, so a when over SocketEvent can be exhaustive
 * without an else branch. Countries, room-join configuration and verification results each travel
 * in their own subclass.
 */
package com.bravirex.sdk_components.common.models.clean

import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationResult
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig

sealed class SocketEvent {

   /**
    * Not a data class, so two instances compare by identity.
    */
   class CountriesReceived(val countries: List<Country>) : SocketEvent()
   data class RoomJoined(
      val inputs: List<Input>,
      val verificationFlow: VerificationFlow,
      val webContainerConfig: List<WebContainerConfig>,
      val sdkConfig: SdkConfig?
   ) : SocketEvent()

   data class VerificationResultEvent(
      val verificationResult: VerificationResult
   ) : SocketEvent()

   object DummySocketEvent : SocketEvent()
}
