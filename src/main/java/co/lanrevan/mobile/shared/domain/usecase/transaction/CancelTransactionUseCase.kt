package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.model.CancelTransactionRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class CancelTransactionUseCase(val repository: TransactionRepository): BaseUseCase() {
    override suspend fun executeRequest(): Any {
        // Caller must first set request to a CancelTransactionRequest; null or another type throws
        // here.
        val request = request!! as CancelTransactionRequest
        return repository.networkDataSource.cancelTransaction(request)
    }
}
