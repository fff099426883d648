package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.model.FlutterwaveRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

/**
 * Expects a FlutterwaveRequest; a missing or other request type throws on the cast, and the result
 * is untyped.
 */
class InitiateFlutterwavePaymentUseCase(private val repository: TransactionRepository) : BaseUseCase() {
    override suspend fun executeRequest(): Any {
        return repository.networkDataSource.initiateFlutterwavePayment(request as FlutterwaveRequest)
    }
}
