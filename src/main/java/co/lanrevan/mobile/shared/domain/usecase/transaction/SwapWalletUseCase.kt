/*
 * Performs a wallet swap by handing a SwapRequest to the network data source and returning its
 * CustomResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.model.SwapRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class SwapWalletUseCase(private val repository: TransactionRepository) : BaseUseCase<SwapRequest, CustomResponse>() {
    override suspend fun executeRequest(): Response<CustomResponse> {
        // Any request type other than SwapRequest makes this cast throw before the network call is
        // made.
        return repository.networkDataSource.swap(request as SwapRequest)
    }
}
