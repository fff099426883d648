/*
 * Holds the required, non-null id for FreezeVirtualCardUseCase; prepare changes nothing.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualcard

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
class FreezeVirtualCardRequest(
	val id: String,
) : BaseRequest {

	override fun prepare() {



	}
}
