/*
 * Sends a VirtualAccountRequest to the network data source and returns the resulting
 * CustomResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualAccount

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.VirtualAccountRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class ReplaceVirtualAccountUseCase(private val repository: VirtualAccountRepository) : BaseUseCase<VirtualAccountRequest, CustomResponse>() {
    /**
     * This replace use case calls createVirtualAccount with the same request type that
     * RequestVirtualAccountUseCase sends to updateVirtualAccount; request!! throws if unset.
     */
    override suspend fun executeRequest(): Response<CustomResponse> =
        repository.networkDataSource.createVirtualAccount(request!!)
}
