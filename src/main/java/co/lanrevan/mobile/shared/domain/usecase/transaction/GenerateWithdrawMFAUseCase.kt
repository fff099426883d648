package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GenerateWithdrawMFAUseCase(private val repository: TransactionRepository) : BaseUseCase() {
    /**
     * Sends no request payload; final keeps subclasses from swapping out this call.
     */
    final override suspend fun executeRequest() = repository.networkDataSource.generateWithdrawMfa()
}
