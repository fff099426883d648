/*
 * Passes a ProofOfAccountRequest to the repository's network data source and returns its
 * CustomResponse unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualAccount

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.VirtualAccountRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetAccountProofUseCase(private val repository: VirtualAccountRepository) : BaseUseCase<ProofOfAccountRequest, CustomResponse>() {

    /**
     * request!! throws a NullPointerException if no request was set before this runs.
     */
    override suspend fun executeRequest(): Response<CustomResponse> = repository.networkDataSource.generateProofOfAccount(request!!)
}
