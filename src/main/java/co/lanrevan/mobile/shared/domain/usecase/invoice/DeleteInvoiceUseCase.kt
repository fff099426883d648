/*
 * Deletes an invoice by passing the DeleteInvoiceRequest to the network data source's
 * deleteInvoice call and returning its payload-free Response.
 */
package co.lanrevan.mobile.shared.domain.usecase.invoice

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.InvoiceRepository
import co.lanrevan.mobile.shared.domain.model.DeleteInvoiceRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class DeleteInvoiceUseCase(private val repository: InvoiceRepository): BaseUseCase<DeleteInvoiceRequest, Unit>() {
    override suspend fun executeRequest(): Response<Unit> {
        // The `!!` requires request to be set beforehand, otherwise a NullPointerException is
        // thrown.
        return repository.networkDataSource.deleteInvoice(request!!)
    }
}
