/*
 * Holds an optional date range and type for a card statement call, serialized under the snake_case
 * JSON keys shown.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualcard

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CardStatementRequest(
	@SerialName("start_date") val startDate: String? = null,
	@SerialName("end_date") val endDate: String? = null,
	@SerialName("type") val type: String? = null,
) : BaseRequest {
	/**
	 * Changes nothing, so fields keep the values passed in.
	 */
	override fun prepare() {



	}
}
