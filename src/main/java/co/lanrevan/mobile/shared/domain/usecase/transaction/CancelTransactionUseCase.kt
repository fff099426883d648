/*
 * Cancels a transaction by passing the CancelTransactionRequest held in request to
 * TransactionRepository's network data source, and returns its CustomResponse unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.model.CancelTransactionRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class CancelTransactionUseCase(val repository: TransactionRepository): BaseUseCase<CancelTransactionRequest, CustomResponse>() {
    override suspend fun executeRequest(): Response<CustomResponse> {
        // A null request throws a NullPointerException here via !!, so set it before running.
        return repository.networkDataSource.cancelTransaction(request!!)
    }
}
