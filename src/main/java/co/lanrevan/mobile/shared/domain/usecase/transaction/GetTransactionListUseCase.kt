package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GetTransactionListUseCase(private val repository: TransactionRepository) : BaseUseCase() {
    /**
     * Unlike the filtered list use cases, this sends no GetTransactionRequest.
     */
    final override suspend fun executeRequest() = repository.networkDataSource.getTransactionList()
}
