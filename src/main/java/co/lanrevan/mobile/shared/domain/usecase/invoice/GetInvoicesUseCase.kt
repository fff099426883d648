/*
 * Fetches invoices by forwarding the inherited GetInvoicesRequest to the network data source's
 * getInvoices call and returning its GetInvoicesResponse without change.
 */
package co.lanrevan.mobile.shared.domain.usecase.invoice

import co.lanrevan.mobile.shared.domain.model.GetInvoicesResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.InvoiceRepository
import co.lanrevan.mobile.shared.domain.model.GetInvoicesRequest
import co.lanrevan.mobile.shared.domain.model.Invoice
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GetInvoicesUseCase(private val repository: InvoiceRepository): BaseUseCase<GetInvoicesRequest, GetInvoicesResponse>() {
    override suspend fun executeRequest(): Response<GetInvoicesResponse> {
        // The `!!` makes a missing request fail with a NullPointerException before the data source
        // is reached.
        return repository.networkDataSource.getInvoices(request!!)
    }
}
