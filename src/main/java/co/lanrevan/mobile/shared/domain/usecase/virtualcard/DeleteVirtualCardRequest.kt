/*
 * Holds the card_id and reason, both optional, that DeleteVirtualCardUseCase passes to the network
 * data source; prepare changes nothing.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualcard

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DeleteVirtualCardRequest(
	@SerialName("card_id") val cardId: String? = null,
	@SerialName("reason") val reason: String? = null,
) : BaseRequest {
	override fun prepare() {
	}
}
