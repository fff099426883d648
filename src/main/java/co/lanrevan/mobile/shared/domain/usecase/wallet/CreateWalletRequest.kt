/*
 * Carries the list of base wallet ids, serialized under the key base_wallet_ids.
 */
package co.lanrevan.mobile.shared.domain.usecase.wallet

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CreateWalletRequest(
    @SerialName("base_wallet_ids")
    val baseWalletIds: List<String>
) : BaseRequest {

    /**
     * Nothing to prepare, so the ids are used as given.
     */
    override fun prepare() {
    }
}
