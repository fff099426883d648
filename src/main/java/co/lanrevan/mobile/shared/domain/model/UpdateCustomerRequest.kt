/*
 * Holds the customer fields to send in an update, and BaseRequest's prepare hook does nothing
 * here.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class UpdateCustomerRequest(
    @Transient val id: String? = "",
    val name: String?,
    val email: String?,
    val phone: String?,
    val address: String?,
    val country: String?,
    val state: String?,
    val city: String?,
    val zip_code: String?,
) : BaseRequest {
    override fun prepare() {
        // No-op
    }
}
