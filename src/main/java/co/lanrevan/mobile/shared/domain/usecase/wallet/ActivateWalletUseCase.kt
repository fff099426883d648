/*
 * Activates one wallet by passing the id from a WalletIdRequest straight to the repository's
 * network data source and returning that call's Response unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.wallet

import co.lanrevan.mobile.shared.domain.model.ActivateWalletResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.WalletRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class ActivateWalletUseCase(val repository: WalletRepository) : BaseUseCase<WalletIdRequest, ActivateWalletResponse>() {

    override suspend fun executeRequest(): Response<ActivateWalletResponse> {
        // The cast throws when the inherited request holds any other type.
        val request = request as WalletIdRequest
        return repository.networkDataSource.activateWallet(request.walletId)
    }
}
