/*
 * Fetches an ExpenseInsightResponse by forwarding a GetTransactionRequest, the same request type
 * the by-category insight use case takes, to getExpenseInsight.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.ExpenseInsightResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GetBalanceExpenseInsightUseCase(private val repository: TransactionRepository) : BaseUseCase<GetTransactionRequest, ExpenseInsightResponse>() {
    /**
     * A null request throws at the !! before the data source is reached.
     */
    final override suspend fun executeRequest() = repository.networkDataSource.getExpenseInsight(request!!)
}
