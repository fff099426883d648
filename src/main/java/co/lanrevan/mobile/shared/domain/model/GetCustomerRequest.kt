/*
 * Serializable request whose email, id and ownerType fields must all be present, since none is
 * nullable or defaulted.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
data class GetCustomerRequest(
    val email: String,
    val id: String,
    val ownerType: String
) : BaseRequest {
    override fun prepare() {
        // No additional preparation needed
    }
}
