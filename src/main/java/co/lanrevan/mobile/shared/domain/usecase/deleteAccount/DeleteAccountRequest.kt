/*
 * Serializable request carrying the reason and password for deleting an account; prepare does
 * nothing, so both fields are encoded exactly as built.
 */
package co.lanrevan.mobile.shared.domain.usecase.deleteAccount

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
data class DeleteAccountRequest(val reason: String, val password: String): BaseRequest {
    override fun prepare() {
        // No setup needed
    }

}
