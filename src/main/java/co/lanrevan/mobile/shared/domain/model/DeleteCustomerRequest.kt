/*
 * Serializable BaseRequest carrying only the required id of the customer to delete.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
data class DeleteCustomerRequest(
    val id: String
) : BaseRequest {

    override fun prepare() {
    }

}
