/*
 * Serializable body for issuing a virtual card, with card type, currency and identity number all
 * optional and null by default; prepare leaves them unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualcard

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class IssueVirtualCardRequest(
    @SerialName("card_type")
    val cardType:String? = null,
    @SerialName("currency")
    val currency:String? = null,
    @SerialName("identity_number")
    val identityNumber:String? = null,
): BaseRequest
{
    override fun prepare() {
    }

}
