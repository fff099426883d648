/*
 * Sealed error kinds: Common carries the fixed code commonError, and ScreenName is a payload-free
 * singleton.
 */
package com.bravirex.sdk_components.common.models.clean

sealed class VerificationErrorType {
   class Common : VerificationErrorType() {
      @Suppress("unused")
      val code: String = "commonError"
   }

   object ScreenName : VerificationErrorType()
}
