/*
 * Sends a NotifyAdminRequest to the network data source and returns its CustomResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.model.NotifyAdminRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class NotifyAdminUseCase(private val repository: TransactionRepository) : BaseUseCase<NotifyAdminRequest, CustomResponse>() {
    override suspend fun executeRequest(): Response<CustomResponse> {
        // The stored request must be a NotifyAdminRequest or the cast throws, and nothing here
        // checks or changes its content.
        return repository.networkDataSource.notifyAdmin(request as NotifyAdminRequest)
    }
}
