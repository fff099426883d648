/*
 * Holds a transaction reference and a category for an expense category update, both nullable and
 * null by default.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateExpenseCategoryRequest(

    @SerialName("reference")
    val reference: String? = null,

    @SerialName("category")
    val category: String? = null,

    ) : BaseRequest {
    /**
     * prepare is empty, so both fields stay exactly as built.
     */
    override fun prepare() {
    }

}
