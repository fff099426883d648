/*
 * Marks an invoice as paid by passing the MarkAsPaidRequest to the network data source and
 * returning its Response with no payload.
 */
package co.lanrevan.mobile.shared.domain.usecase.invoice

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.InvoiceRepository
import co.lanrevan.mobile.shared.domain.model.MarkAsPaidRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class MarkInvoiceAsPaidUseCase(private val repository: InvoiceRepository): BaseUseCase<MarkAsPaidRequest, Unit>() {
    override suspend fun executeRequest(): Response<Unit> {
        // Throws if request was not set before executeRequest is called.
        return repository.networkDataSource.markInvoiceAsPaid(request!!)
    }
}
