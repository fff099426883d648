/*
 * Updates a customer by forwarding the inherited UpdateCustomerRequest to the invoice repository's
 * network data source and returning its UpdateCustomerResponse wrapped in a Response, untouched.
 */
package co.lanrevan.mobile.shared.domain.usecase.invoice

import co.lanrevan.mobile.shared.domain.model.UpdateCustomerResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.InvoiceRepository
import co.lanrevan.mobile.shared.domain.model.CreateCustomerResponse
import co.lanrevan.mobile.shared.domain.model.UpdateCustomerRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class UpdateCustomerUseCase(private val repository:  InvoiceRepository): BaseUseCase<UpdateCustomerRequest, UpdateCustomerResponse>() {
    override suspend fun executeRequest(): Response<UpdateCustomerResponse> {
        // A null request throws on the `!!` here instead of reaching the data source, so callers
        // must set it first.
        return repository.networkDataSource.updateCustomer(request!!)
    }
}
