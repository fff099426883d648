package co.lanrevan.mobile.shared.domain.usecase.wallet

import co.lanrevan.mobile.shared.data.repository.WalletRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class DeactivateWalletUseCase(val repository: WalletRepository) : BaseUseCase() {

    override suspend fun executeRequest(): Any? {
        // Needs a WalletIdRequest; a null or other request type makes this cast throw before any
        // network call.
        val request = request as WalletIdRequest
        return repository.networkDataSource.deactivateWallet(request.walletId)
    }
}
