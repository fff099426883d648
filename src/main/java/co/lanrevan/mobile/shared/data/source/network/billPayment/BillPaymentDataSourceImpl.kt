/*
 * Passes each bill payment data source call straight to BillPaymentApi and returns its Response
 * unchanged, with no caching or mapping in between.
 */
package co.lanrevan.mobile.shared.data.source.network.billPayment

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.billPayment.BillPaymentRequest
import co.lanrevan.mobile.shared.domain.model.billPayment.BillPaymentResponse
import co.lanrevan.mobile.shared.domain.model.billPayment.ValidateBillCustomerRequest

class BillPaymentDataSourceImpl(private val api: BillPaymentApi) : IBillPaymentDataSource() {
    override suspend fun getBillOperators(request: BillPaymentRequest): Response<BillPaymentResponse> {
        return api.getBillOperators()
    }
    /**
     * The request is forwarded whole, and only its paymentServices field reaches the query.
     */
    override suspend fun getBillOperatorsByCategory(request: BillPaymentRequest): Response<List<BillPaymentResponse>> {
        return api.getBillOperatorsByCategory(request)
    }
    override suspend fun validateBillCustomer(request: ValidateBillCustomerRequest): Response<CustomResponse> {
        return api.validateBillCustomer(request)
    }
}
