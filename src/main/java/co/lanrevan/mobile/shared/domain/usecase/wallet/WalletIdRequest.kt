/*
 * Wraps one wallet id, serialized under the key id, for the use cases that act on a single wallet.
 */
package co.lanrevan.mobile.shared.domain.usecase.wallet

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class WalletIdRequest(
    @SerialName("id")
    val walletId: String
) : BaseRequest {

    /**
     * Left empty because the id needs no preparation.
     */
    override fun prepare() {

    }
}
