/*
 * Declares the suspending customer and invoice operations that an invoice data source must offer.
 * Each operation takes one request model and yields a Response that wraps a result model, or Unit
 * where the call has no body. Callers hold this abstract type, so a concrete subclass can be
 * swapped in without changing them.
 */
package co.lanrevan.mobile.shared.data.source.network.invoice

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.CreateCustomerRequest
import co.lanrevan.mobile.shared.domain.model.CreateCustomerResponse
import co.lanrevan.mobile.shared.domain.model.DeleteCustomerRequest
import co.lanrevan.mobile.shared.domain.model.DeleteInvoiceRequest
import co.lanrevan.mobile.shared.domain.model.GetCustomerRequest
import co.lanrevan.mobile.shared.domain.model.GetCustomerResponse
import co.lanrevan.mobile.shared.domain.model.GetInvoiceRequest
import co.lanrevan.mobile.shared.domain.model.GetInvoicesRequest
import co.lanrevan.mobile.shared.domain.model.GetInvoicesResponse
import co.lanrevan.mobile.shared.domain.model.InvoiceRequest
import co.lanrevan.mobile.shared.domain.model.InvoiceResponse
import co.lanrevan.mobile.shared.domain.model.MarkAsPaidRequest
import co.lanrevan.mobile.shared.domain.model.SendInvoiceRequest
import co.lanrevan.mobile.shared.domain.model.UpdateCustomerRequest
import co.lanrevan.mobile.shared.domain.model.UpdateCustomerResponse
import co.lanrevan.mobile.shared.domain.model.UpdateInvoiceRequest
import co.lanrevan.mobile.shared.domain.model.UpdateInvoiceResponse

/**
 * Every member is abstract and the class keeps no state, so a subclass supplies all behaviour.
 * Because it is a class rather than an interface, that subclass can extend no other class.
 */
abstract class IInvoiceDataSource {

    abstract suspend fun createCustomer(request: CreateCustomerRequest): Response<CreateCustomerResponse>

    abstract suspend fun createInvoice(request: InvoiceRequest): Response<InvoiceResponse>

    abstract suspend fun deleteCustomer(request: DeleteCustomerRequest): Response<Unit>

    abstract suspend fun deleteInvoice(request: DeleteInvoiceRequest): Response<Unit>
    /**
     * Takes the same DeleteInvoiceRequest model as deleteInvoice, so both calls are built from the
     * same request data.
     */
    abstract suspend fun cancelInvoice(request: DeleteInvoiceRequest): Response<Unit>

    abstract suspend fun getCustomer(request: GetCustomerRequest): Response<GetCustomerResponse>

    /**
     * Returns GetInvoicesResponse, the same wrapper type as getInvoices, even though it takes a
     * single GetInvoiceRequest.
     */
    abstract suspend fun getInvoice(request: GetInvoiceRequest): Response<GetInvoicesResponse>

    abstract suspend fun getInvoices(request: GetInvoicesRequest): Response<GetInvoicesResponse>

    abstract suspend fun markInvoiceAsPaid(request: MarkAsPaidRequest): Response<Unit>

    abstract suspend fun sendInvoice(request: SendInvoiceRequest): Response<Unit>

    abstract suspend fun updateCustomer(request: UpdateCustomerRequest): Response<UpdateCustomerResponse>

    abstract suspend fun updateInvoice(request: UpdateInvoiceRequest): Response<UpdateInvoiceResponse>

}
