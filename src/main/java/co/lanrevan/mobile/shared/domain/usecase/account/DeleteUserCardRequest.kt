/*
 * Serializable request with a single id, used by both the card and bank deletion use cases;
 * prepare does nothing.
 */
package co.lanrevan.mobile.shared.domain.usecase.account

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
class DeleteUserCardRequest(
    val id : String
) : BaseRequest{
    override fun prepare() {

    }
}
