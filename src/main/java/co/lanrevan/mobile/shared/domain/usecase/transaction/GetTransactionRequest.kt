/*
 * Carries the filter and paging values for transaction queries as a serializable request, with
 * each property mapped to the snake_case key shown, such as start_date or end_date.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetTransactionRequest(

    @SerialName("type")
    val type: String = "",

    @SerialName("page")
    val page: String = "1",

    @SerialName("currency")
    val currency: String = "",

    @SerialName("limit")
    val limit: String = "",

    @SerialName("start_date")
    val startDate: String = "",

    @SerialName("end_date")
    val endDate: String = "",

    @SerialName("category")
    val category: String = ""

) : BaseRequest {
    /**
     * prepare makes no changes, so every field keeps the value given when the request was built.
     */
    override fun prepare() {

    }
}
