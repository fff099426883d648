/*
 * Fetches the virtual card expense insight through the repository's network data source, passing
 * the stored GetTransactionRequest on as it is.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.ExpenseInsightVirtualCardResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetVirtualCardExpenseInsightUseCase(private val repository: TransactionRepository) : BaseUseCase<GetTransactionRequest, ExpenseInsightVirtualCardResponse>() {
    override suspend fun executeRequest(): Response<ExpenseInsightVirtualCardResponse> {
        // The result comes straight from the network data source, and a request of any other type
        // makes the cast throw.
        return repository.networkDataSource.getVirtualCardExpenseInsight(request as GetTransactionRequest)
    }
}
