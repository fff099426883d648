/*
 * Converts funds by sending the ConvertRequest in request to the network data source's
 * convertTransaction, and returns the resulting TransactionResponse wrapper unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.TransactionResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.model.ConvertRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class ConvertFundsUseCase(val repository: TransactionRepository): BaseUseCase<ConvertRequest, TransactionResponse>() {
    override suspend fun executeRequest(): Response<TransactionResponse> {
        // Throws a NullPointerException before any call if request is unset.
        return repository.networkDataSource.convertTransaction(request!!)
    }
}
