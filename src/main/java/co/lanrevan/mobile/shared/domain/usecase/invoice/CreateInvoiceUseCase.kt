/*
 * Creates an invoice by passing the inherited InvoiceRequest to the invoice repository's network
 * data source and returning its InvoiceResponse result unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.invoice

import co.lanrevan.mobile.shared.domain.model.InvoiceResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.InvoiceRepository
import co.lanrevan.mobile.shared.domain.model.Invoice
import co.lanrevan.mobile.shared.domain.model.InvoiceRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class CreateInvoiceUseCase(private val repository: InvoiceRepository): BaseUseCase<InvoiceRequest, InvoiceResponse>() {
    override suspend fun executeRequest(): Response<InvoiceResponse> {
        // request must be assigned first, since `!!` turns a missing request into a
        // NullPointerException instead of an error Response.
        return repository.networkDataSource.createInvoice(request!!)
    }
}
