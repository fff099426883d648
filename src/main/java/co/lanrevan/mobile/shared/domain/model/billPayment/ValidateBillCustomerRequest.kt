/*
 * Serializable request carrying an operator, product and account number for checking a bill
 * customer, with JSON keys in snake case.
 */
package co.lanrevan.mobile.shared.domain.model.billPayment

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidateBillCustomerRequest(
    @SerialName("operator_id")
    val operatorId: String? = null,
    @SerialName("product_id")
    val productId: String? = null,
    @SerialName("account_number")
    val accountNumber: String? = null,
):BaseRequest{
    /**
     * prepare leaves all fields unchanged.
     */
    override fun prepare() {

    }
}
