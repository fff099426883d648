/*
 * Serializable profile update carrying a first and last name, both required, written under
 * snake-case keys.
 */
package co.lanrevan.mobile.shared.domain.usecase.account

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EditProfileRequest (
    @SerialName("first_name")
    val firstName: String,
    @SerialName("last_name")
    val lastName: String,
):BaseRequest{
    /**
     * prepare makes no change to the names.
     */
    override fun prepare() {

    }

}
