/*
 * Implements the invoice data source by handing each request straight to the injected InvoiceApi
 * and returning its Response unchanged. Nothing sits in between: no mapping, caching, retry or
 * error handling. The class holds only the api reference, so any ordering, threading or failure
 * behaviour comes from InvoiceApi. Every method suspends, so callers must invoke them from a
 * coroutine.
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
 * invoiceApi comes in through the constructor and is the only state, so whichever InvoiceApi is
 * passed here wholly decides every result.
 */
class InvoiceDataSourceImpl(private val invoiceApi: InvoiceApi) : IInvoiceDataSource() {
    override suspend fun createCustomer(request: CreateCustomerRequest): Response<CreateCustomerResponse> {
        return invoiceApi.createCustomer(request)
    }

    override suspend fun createInvoice(request: InvoiceRequest): Response<InvoiceResponse> {
        return invoiceApi.createInvoice(request)
    }

    override suspend fun deleteCustomer(request: DeleteCustomerRequest): Response<Unit> {
        return invoiceApi.deleteCustomer(request)
    }

    override suspend fun deleteInvoice(request: DeleteInvoiceRequest): Response<Unit> {
        return invoiceApi.deleteInvoice(request)
    }

    /**
     * Cancelling forwards to invoiceApi.deleteInvoiceItem rather than deleteInvoice. The two calls
     * take identical DeleteInvoiceRequest input but reach different api methods.
     */
    override suspend fun cancelInvoice(request: DeleteInvoiceRequest): Response<Unit> {
        return invoiceApi.deleteInvoiceItem(request)
    }

    /**
     * Forwards to the api's plural-named getCustomers method while returning a single
     * GetCustomerResponse, as declared.
     */
    override suspend fun getCustomer(request: GetCustomerRequest): Response<GetCustomerResponse> {
        return invoiceApi.getCustomers(request)
    }

    /**
     * Passes the single-invoice request to invoiceApi.getInvoice. The result shares the
     * GetInvoicesResponse type with getInvoices.
     */
    override suspend fun getInvoice(request: GetInvoiceRequest): Response<GetInvoicesResponse> {
        return invoiceApi.getInvoice(request)
    }

    override suspend fun getInvoices(request: GetInvoicesRequest): Response<GetInvoicesResponse> {
        return invoiceApi.getInvoices(request)
    }

    /**
     * Like the other Unit-returning calls here, the Response carries no payload, so success or
     * failure can only be read from the Response wrapper itself.
     */
    override suspend fun markInvoiceAsPaid(request: MarkAsPaidRequest): Response<Unit> {
        return invoiceApi.markInvoiceAsPaid(request)
    }

    override suspend fun sendInvoice(request: SendInvoiceRequest): Response<Unit> {
        return invoiceApi.sendInvoice(request)
    }

    override suspend fun updateCustomer(request: UpdateCustomerRequest): Response<UpdateCustomerResponse> {
        return invoiceApi.updateCustomer(request)
    }

    override suspend fun updateInvoice(request: UpdateInvoiceRequest): Response<UpdateInvoiceResponse> {
        return invoiceApi.updateInvoice(request)
    }
    
}
