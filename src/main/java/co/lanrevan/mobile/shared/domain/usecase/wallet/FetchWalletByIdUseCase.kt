/*
 * Fetches a single wallet by the id in a WalletIdRequest from the network data source and returns
 * its Response unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.wallet

import co.lanrevan.mobile.shared.domain.model.WalletResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.WalletRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class FetchWalletByIdUseCase(val repository: WalletRepository) : BaseUseCase<WalletIdRequest, WalletResponse>() {

    override suspend fun executeRequest(): Response<WalletResponse> {
        // Throws if the inherited request holds another type.
        val request = request as WalletIdRequest
        return repository.networkDataSource.getWallet(request.walletId)
    }
}
