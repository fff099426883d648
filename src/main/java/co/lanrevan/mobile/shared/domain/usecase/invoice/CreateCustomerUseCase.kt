/*
 * Creates a customer by forwarding the inherited CreateCustomerRequest to the invoice repository's
 * network data source and handing back its Response as is.
 */
package co.lanrevan.mobile.shared.domain.usecase.invoice

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.InvoiceRepository
import co.lanrevan.mobile.shared.domain.model.CreateCustomerRequest
import co.lanrevan.mobile.shared.domain.model.CreateCustomerResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class CreateCustomerUseCase(private val repository: InvoiceRepository): BaseUseCase<CreateCustomerRequest, CreateCustomerResponse>() {
    override suspend fun executeRequest(): Response<CreateCustomerResponse> {
        // No validation or mapping happens here, and calling this before request is set throws on
        // the `!!`.
        return repository.networkDataSource.createCustomer(request!!)
    }
}
