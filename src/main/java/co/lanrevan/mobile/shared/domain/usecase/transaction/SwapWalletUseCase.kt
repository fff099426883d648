package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.model.SwapRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

/**
 * Expects a SwapRequest; any other request type throws on the cast, and the result comes back as
 * Any.
 */
class SwapWalletUseCase(private val repository: TransactionRepository) : BaseUseCase() {
    override suspend fun executeRequest(): Any {
        return repository.networkDataSource.swapWallet(request as SwapRequest)
    }
}
