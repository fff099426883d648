/*
 * Fetches a TransactionListResponse by passing the stored GetTransactionRequest to
 * getFilteredTransactions on the repository's network data source.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.TransactionListResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

/**
 * The class is open, but executeRequest is final, so subclasses can add members yet cannot change
 * which endpoint is called.
 */
open class GetTransactionListByCurrencyUseCase(private val repository: TransactionRepository) : BaseUseCase<GetTransactionRequest, TransactionListResponse>() {
    /**
     * request must be a non-null GetTransactionRequest, or it throws before fetching.
     */
    final override suspend fun executeRequest() = repository.networkDataSource.getFilteredTransactions(request!!)
}
