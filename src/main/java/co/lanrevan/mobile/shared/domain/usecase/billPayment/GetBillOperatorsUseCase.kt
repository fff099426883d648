/*
 * Fetches bill operators for a BillPaymentRequest. Unlike the by-category use case, it yields one
 * BillPaymentResponse rather than a list. The stored request goes unchanged to the repository's
 * network data source, and whatever Response that data source builds is returned as is.
 */
package co.lanrevan.mobile.shared.domain.usecase.billPayment

import co.lanrevan.mobile.shared.domain.model.billPayment.BillPaymentResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.BillPaymentRepository
import co.lanrevan.mobile.shared.domain.model.billPayment.BillPaymentRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetBillOperatorsUseCase(
    private val repository: BillPaymentRepository
) : BaseUseCase<BillPaymentRequest, BillPaymentResponse>() {

    /**
     * Needs a non-null BillPaymentRequest from execute. Otherwise it throws before any
     * network call is made.
     */
    override suspend fun executeRequest(): Response<BillPaymentResponse> {
        return repository.networkDataSource.getBillOperators(request!!)
    }
}
