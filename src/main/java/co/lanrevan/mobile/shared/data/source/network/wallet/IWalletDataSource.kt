/*
 * Declares suspending wallet operations keyed by wallet id strings, returning Response-wrapped
 * wallet or activation results. Implementations must provide all six.
 */
package co.lanrevan.mobile.shared.data.source.network.wallet

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.ActivateWalletResponse
import co.lanrevan.mobile.shared.domain.model.WalletResponse

abstract class IWalletDataSource {
    abstract suspend fun activateWallet(walletId: String): Response<ActivateWalletResponse>

    /**
     * Takes several ids in one call and yields a list, unlike getWallet, which returns a single
     * wallet.
     */
    abstract suspend fun getWalletsByIds(walletIds: List<String>): Response<List<WalletResponse>>

    abstract suspend fun reactivateWallet(walletId: String): Response<ActivateWalletResponse>

    abstract suspend fun getWallets(): Response<List<WalletResponse>>

    abstract suspend fun getWallet(walletId: String): Response<WalletResponse>

    abstract suspend fun getWalletSummaries(): Response<List<WalletResponse>>
}
