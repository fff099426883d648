/*
 * Describes the customer details sent for creation; each field is nullable but has no default, so
 * callers must pass every one, even as null.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

/**
 * Property names such as zip_code become the serialized keys unchanged, since no SerialName is
 * set.
 */
@Serializable
data class CreateCustomerRequest(
    val name: String?,
    val email: String?,
    val phone: String?,
    val address: String?,
    val country: String?,
    val state: String?,
    val city: String?,
    val zip_code: String?
): BaseRequest {
    override fun prepare() {

    }
}
