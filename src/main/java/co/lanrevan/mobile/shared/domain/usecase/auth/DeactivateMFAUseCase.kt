/*
 * Deactivates multifactor authentication by forwarding the stored DeactivateMFARequest to the
 * network data source and returning its CustomResponse, and the class is open.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class DeactivateMFAUseCase(private val repository: AuthRepository) : BaseUseCase<DeactivateMFARequest, CustomResponse>() {
    /**
     * Throws if the request is unset.
     */
    override suspend fun executeRequest() =
        repository.networkDataSource.deactivateMFA(request!!)
}
