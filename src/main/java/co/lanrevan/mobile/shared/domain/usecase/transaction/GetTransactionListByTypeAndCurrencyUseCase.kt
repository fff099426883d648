package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GetTransactionListByTypeAndCurrencyUseCase(private val repository: TransactionRepository) : BaseUseCase() {
    /**
     * request must be a non-null GetTransactionRequest, or the cast throws before fetching.
     */
    final override suspend fun executeRequest() = repository.networkDataSource.getTransactionListByTypeAndCurrency(request!! as GetTransactionRequest)
}
