/*
 * Sends an invoice by forwarding the SendInvoiceRequest to the network data source's sendInvoice
 * call and returning its payload-free Response.
 */
package co.lanrevan.mobile.shared.domain.usecase.invoice

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.InvoiceRepository
import co.lanrevan.mobile.shared.domain.model.SendInvoiceRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class SendInvoiceUseCase(private val repository: InvoiceRepository): BaseUseCase<SendInvoiceRequest, Unit>() {
    override suspend fun executeRequest(): Response<Unit> {
        // The request must be assigned first, since the `!!` throws on null.
        return repository.networkDataSource.sendInvoice(request!!)
    }
}
