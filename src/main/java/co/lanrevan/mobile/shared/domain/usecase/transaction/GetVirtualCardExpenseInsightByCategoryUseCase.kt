package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

/**
 * Expects a GetTransactionRequest; any other request type makes the cast throw.
 */
class GetVirtualCardExpenseInsightByCategoryUseCase(private val repository: TransactionRepository) : BaseUseCase() {
    override suspend fun executeRequest(): Any {
        // Returns Any, so callers must know the response type themselves.
        return repository.networkDataSource.getVirtualCardExpenseInsightByCategory(request as GetTransactionRequest)
    }
}
