/*
 * Creates a deposit transaction by forwarding the TransactionRequest in request to the network
 * data source's createTransaction, and returns its TransactionResponse unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.TransactionResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.model.TransactionRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class CreateDepositTransactionUseCase(val repository: TransactionRepository): BaseUseCase<TransactionRequest, TransactionResponse>() {
    override suspend fun executeRequest(): Response<TransactionResponse> {
        // The !! means request must be non-null when this runs; otherwise it throws before
        // reaching the network.
        return repository.networkDataSource.createTransaction(request!!)
    }
}
