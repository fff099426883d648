/*
 * Fetches customers by forwarding the inherited GetCustomerRequest to the network data source's
 * getCustomer call and returning its GetCustomerResponse wrapped in a Response, unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.invoice

import co.lanrevan.mobile.shared.domain.model.GetCustomerResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.InvoiceRepository
import co.lanrevan.mobile.shared.domain.model.GetCustomerRequest
import co.lanrevan.mobile.shared.domain.model.InvoiceCustomer
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GetCustomersUseCase(private val repository: InvoiceRepository): BaseUseCase<GetCustomerRequest, GetCustomerResponse>() {
    override suspend fun executeRequest(): Response<GetCustomerResponse> {
        // A null request throws here rather than producing a failed Response, so callers must set
        // it first.
        return repository.networkDataSource.getCustomer(request!!)
    }
}
