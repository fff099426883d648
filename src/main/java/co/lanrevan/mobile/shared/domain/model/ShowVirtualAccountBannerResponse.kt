/*
 * Holds one nullable flag, read from the JSON key showBanner exactly.
 */
package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ShowVirtualAccountBannerResponse(

  val showBanner : Boolean? = null
)
