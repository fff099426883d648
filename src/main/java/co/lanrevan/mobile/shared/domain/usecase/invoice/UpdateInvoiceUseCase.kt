/*
 * Updates an invoice by passing the UpdateInvoiceRequest to the network data source's
 * updateInvoice call and returning its UpdateInvoiceResponse as received.
 */
package co.lanrevan.mobile.shared.domain.usecase.invoice

import co.lanrevan.mobile.shared.domain.model.UpdateInvoiceResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.InvoiceRepository
import co.lanrevan.mobile.shared.domain.model.Invoice
import co.lanrevan.mobile.shared.domain.model.UpdateInvoiceRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class UpdateInvoiceUseCase(private val repository: InvoiceRepository): BaseUseCase<UpdateInvoiceRequest, UpdateInvoiceResponse>() {
    override suspend fun executeRequest(): Response<UpdateInvoiceResponse> {
        // request must be set before this runs; otherwise the `!!` throws a NullPointerException.
        return repository.networkDataSource.updateInvoice(request!!)
    }
}
