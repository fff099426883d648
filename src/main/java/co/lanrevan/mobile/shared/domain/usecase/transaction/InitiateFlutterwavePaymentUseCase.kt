/*
 * Starts a Flutterwave payment by handing a FlutterwaveRequest to the network data source's
 * payWithFlutterwave and returning its result.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.FlutterwaveResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.model.FlutterwaveRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class InitiateFlutterwavePaymentUseCase(private val repository: TransactionRepository) : BaseUseCase<FlutterwaveRequest, FlutterwaveResponse>() {
    override suspend fun executeRequest(): Response<FlutterwaveResponse> {
        // The cast requires the stored request to be a FlutterwaveRequest, and the Response is
        // handed back as received.
        return repository.networkDataSource.payWithFlutterwave(request as FlutterwaveRequest)
    }
}
