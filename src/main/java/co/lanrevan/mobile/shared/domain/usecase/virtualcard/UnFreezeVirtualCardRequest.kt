/*
 * Serializable body naming, by its required id, the virtual card to unfreeze; prepare does
 * nothing.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualcard

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UnFreezeVirtualCardRequest(
    @SerialName("id")
    val id:String
): BaseRequest
{
    override fun prepare() {
    }

}
