/*
 * Defines the bill payment data source contract that BillPaymentDataSourceImpl fulfils: fetching
 * operators, filtering operators by service and validating a bill customer, each wrapped in the
 * shared Response type.
 */
package co.lanrevan.mobile.shared.data.source.network.billPayment

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.billPayment.BillPaymentRequest
import co.lanrevan.mobile.shared.domain.model.billPayment.BillPaymentResponse
import co.lanrevan.mobile.shared.domain.model.billPayment.ValidateBillCustomerRequest

abstract class IBillPaymentDataSource {
    abstract suspend fun getBillOperators(request: BillPaymentRequest): Response<BillPaymentResponse>
    /**
     * Returns a list of operators, whereas getBillOperators returns one BillPaymentResponse.
     */
    abstract suspend fun getBillOperatorsByCategory(request: BillPaymentRequest): Response<List<BillPaymentResponse>>
    abstract suspend fun validateBillCustomer(request: ValidateBillCustomerRequest): Response<CustomResponse>
}
