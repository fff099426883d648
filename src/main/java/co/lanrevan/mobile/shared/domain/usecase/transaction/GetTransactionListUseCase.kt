/*
 * Loads a TransactionListResponse from getAllTransactions on the network data source with no
 * filtering input.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.TransactionListResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GetTransactionListUseCase(private val repository: TransactionRepository) : BaseUseCase<BaseRequest, TransactionListResponse>() {
    /**
     * No request is read here, unlike the other list use cases that take GetTransactionRequest, so
     * nothing needs to be set first.
     */
    final override suspend fun executeRequest() = repository.networkDataSource.getAllTransactions()
}
