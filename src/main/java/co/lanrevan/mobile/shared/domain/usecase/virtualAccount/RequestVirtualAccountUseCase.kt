/*
 * Sends a VirtualAccountRequest to the network data source and returns the resulting
 * CustomResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualAccount

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.VirtualAccountRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class RequestVirtualAccountUseCase(private val repository: VirtualAccountRepository) : BaseUseCase<VirtualAccountRequest, CustomResponse>() {

    /**
     * This request use case calls updateVirtualAccount, not createVirtualAccount, which
     * ReplaceVirtualAccountUseCase uses; request!! throws if no request was set.
     */
    override suspend fun executeRequest(): Response<CustomResponse> = repository.networkDataSource.updateVirtualAccount(request!!)
}
