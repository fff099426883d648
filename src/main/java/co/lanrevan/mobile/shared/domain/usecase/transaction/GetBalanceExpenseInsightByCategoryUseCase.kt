/*
 * Fetches ExpenseOutflows by forwarding the stored GetTransactionRequest to getExpenseOutflows on
 * the network data source.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.ExpenseOutflows
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GetBalanceExpenseInsightByCategoryUseCase(private val repository: TransactionRepository) : BaseUseCase<GetTransactionRequest, ExpenseOutflows>() {
    /**
     * A null request throws NullPointerException at the !!, so no network call is made.
     */
    final override suspend fun executeRequest() = repository.networkDataSource.getExpenseOutflows(request!!)
}
