/*
 * Carries deposit verification input as a serializable request; every field is nullable and
 * defaults to null, so an empty instance is valid, and its prepare hook does nothing.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
data class DepositVerificationRequest(
    val reference: String? = null,
    val purpose: String? = null,
    val relationship: String? = null,
    val document: String? = null,
    val extra_documents: List<String>? = null
) : BaseRequest {
    override fun prepare() {
    }
}
