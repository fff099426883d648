/*
 * Serializable request holding one nullable id; its prepare override does nothing.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
data class GetInvoicesRequest(
    val id: String?
) : BaseRequest {
    override fun prepare() {}
}
