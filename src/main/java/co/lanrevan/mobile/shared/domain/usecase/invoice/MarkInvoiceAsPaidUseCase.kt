package co.lanrevan.mobile.shared.domain.usecase.invoice

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.InvoiceRepository
import co.lanrevan.mobile.shared.domain.model.MarkAsPaidRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class MarkInvoiceAsPaidUseCase(private val repository: InvoiceRepository): BaseUseCase() {
    override suspend fun executeRequest(): Response<Boolean> {
        // Needs a MarkAsPaidRequest. A missing or wrongly typed request throws before the call.
        return repository.networkDataSource.markAsPaid(request!! as MarkAsPaidRequest)
    }
}
