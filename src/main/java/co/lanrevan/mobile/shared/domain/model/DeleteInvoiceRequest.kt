/*
 * Serializable request that carries the nullable id of the invoice to delete.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
data class DeleteInvoiceRequest(
    val id: String?,
) : BaseRequest {
    /**
     * A null id renders as id=null.
     */
    override fun toString(): String = "DeleteInvoiceRequest(id=$id)"
}
