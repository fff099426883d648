/*
 * Fetches virtual card expense outflows from the transaction repository's network data source,
 * using a GetTransactionRequest for the filters.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.ExpenseOutflowsVirtualCard
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetVirtualCardExpenseInsightByCategoryUseCase(private val repository: TransactionRepository) : BaseUseCase<GetTransactionRequest, ExpenseOutflowsVirtualCard>() {
    override suspend fun executeRequest(): Response<ExpenseOutflowsVirtualCard> {
        // The stored request must be a GetTransactionRequest, since the cast fails at run time for
        // any other type.
        return repository.networkDataSource.getVirtualCardExpenseOutflows(request as GetTransactionRequest)
    }
}
