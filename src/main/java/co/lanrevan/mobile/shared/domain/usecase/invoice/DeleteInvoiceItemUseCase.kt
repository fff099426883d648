/*
 * Sends its DeleteInvoiceRequest to the network data source's cancelInvoice call and returns the
 * resulting Response, which carries no payload.
 */
package co.lanrevan.mobile.shared.domain.usecase.invoice

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.InvoiceRepository
import co.lanrevan.mobile.shared.domain.model.DeleteInvoiceRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class DeleteInvoiceItemUseCase(private val repository: InvoiceRepository): BaseUseCase<DeleteInvoiceRequest, Unit>() {
    override suspend fun executeRequest(): Response<Unit> {
        // Same request type as DeleteInvoiceUseCase, but routed to cancelInvoice rather than
        // deleteInvoice; a null request throws here.
        return repository.networkDataSource.cancelInvoice(request!!)
    }
}
