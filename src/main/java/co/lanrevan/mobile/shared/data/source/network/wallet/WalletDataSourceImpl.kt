/*
 * Implements the wallet contract by passing each argument straight to the injected WalletApi and
 * returning its Response without change, caching or error handling. The class keeps no state
 * beyond the API reference, and every method must be called from a coroutine.
 */
package co.lanrevan.mobile.shared.data.source.network.wallet

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.ActivateWalletResponse
import co.lanrevan.mobile.shared.domain.model.WalletResponse

class WalletDataSourceImpl(private val walletApi: WalletApi): IWalletDataSource() {
    override suspend fun activateWallet(walletId: String): Response<ActivateWalletResponse> {
        return walletApi.activateWallet(walletId)
    }

    override suspend fun getWalletsByIds(walletIds: List<String>): Response<List<WalletResponse>> {
        return walletApi.createWallet(walletIds)
    }

    override suspend fun reactivateWallet(walletId: String): Response<ActivateWalletResponse> {
        return walletApi.deactivateWallet(walletId)
    }

    override suspend fun getWallets(): Response<List<WalletResponse>> {
        return walletApi.fetchAllWallet()
    }

    /**
     * The given id reaches fetchWalletById untouched, so any blank or unknown id is handled by the
     * API.
     */
    override suspend fun getWallet(walletId: String): Response<WalletResponse> {
        return walletApi.fetchWalletById(walletId)
    }

    /**
     * Summaries come from getBaseWallet, which yields the same WalletResponse list type as
     * getWallets.
     */
    override suspend fun getWalletSummaries(): Response<List<WalletResponse>> {
        return walletApi.getBaseWallet()
    }

}
