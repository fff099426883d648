/*
 * Fetches invoice data with a GetInvoiceRequest through the network data source's getInvoice call,
 * returning a GetInvoicesResponse, the same result type GetInvoicesUseCase produces.
 */
package co.lanrevan.mobile.shared.domain.usecase.invoice

import co.lanrevan.mobile.shared.domain.model.GetInvoicesResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.InvoiceRepository
import co.lanrevan.mobile.shared.domain.model.GetInvoiceRequest
import co.lanrevan.mobile.shared.domain.model.Invoice
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GetInvoiceUseCase(private val repository: InvoiceRepository): BaseUseCase<GetInvoiceRequest, GetInvoicesResponse>() {
    override suspend fun executeRequest(): Response<GetInvoicesResponse> {
        // request must be non-null when this runs, or the `!!` throws before any network call is
        // made.
        return repository.networkDataSource.getInvoice(request!!)
    }
}
