/*
 * Deletes a customer by forwarding the DeleteCustomerRequest to the network data source and
 * returning a Response with no payload.
 */
package co.lanrevan.mobile.shared.domain.usecase.invoice

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.InvoiceRepository
import co.lanrevan.mobile.shared.domain.model.DeleteCustomerRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class DeleteCustomerUseCase(private val repository: InvoiceRepository): BaseUseCase<DeleteCustomerRequest, Unit>() {
    override suspend fun executeRequest(): Response<Unit> {
        // Throws on the `!!` if request has not been set before this runs.
        return repository.networkDataSource.deleteCustomer(request!!)
    }
}
