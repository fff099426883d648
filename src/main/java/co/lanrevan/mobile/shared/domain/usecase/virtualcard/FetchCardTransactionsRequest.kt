/*
 * Wraps a nullable id, serialized under key id, for FetchCardTransactionsUseCase; prepare changes
 * nothing.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualcard

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
class FetchCardTransactionsRequest(
	val id: String?,
) : BaseRequest {

	override fun prepare() {



	}
}
