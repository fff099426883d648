package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.model.ConvertRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class ConvertFundsUseCase(val repository: TransactionRepository): BaseUseCase() {
    override suspend fun executeRequest(): Any {
        // A missing request fails with NullPointerException, a wrong type with ClassCastException,
        // before any call.
        val request = request!! as ConvertRequest
        return repository.networkDataSource.convertFunds(request)
    }
}
