/*
 * Validates a bill customer. It passes the stored ValidateBillCustomerRequest to the repository's
 * network data source and returns the Response of CustomResponse from that call as is.
 */
package co.lanrevan.mobile.shared.domain.usecase.billPayment

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.BillPaymentRepository
import co.lanrevan.mobile.shared.domain.model.billPayment.ValidateBillCustomerRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class ValidateBillCustomerUseCase(
    private val repository: BillPaymentRepository
) : BaseUseCase<ValidateBillCustomerRequest, CustomResponse>() {

    override suspend fun executeRequest(): Response<CustomResponse> {
        // Throws a NullPointerException when execute was called without a request.
        return repository.networkDataSource.validateBillCustomer(request!!)
    }
}
