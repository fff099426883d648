/*
 * Fetches the bill operators of one category as a list. It passes the stored BillPaymentRequest to
 * the repository's network data source and returns that call's Response unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.billPayment

import co.lanrevan.mobile.shared.domain.model.billPayment.BillPaymentResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.BillPaymentRepository
import co.lanrevan.mobile.shared.domain.model.billPayment.BillPaymentRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetBillOperatorsByCategoryUseCase(
    private val repository: BillPaymentRepository
) : BaseUseCase<BillPaymentRequest, List<BillPaymentResponse>>() {

    override suspend fun executeRequest(): Response<List<BillPaymentResponse>> {
        // request!! throws a NullPointerException when execute was called without a request.
        return repository.networkDataSource.getBillOperatorsByCategory(request!!)
    }
}
