/*
 * Logout needs no payload, so the request type is the base BaseRequest and no cast is made.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

/**
 * Calls logout on the repository's network data source and returns its result
 */
open class LogoutUseCase(
    private val repository: AuthRepository
) : BaseUseCase<BaseRequest, CustomResponse>() {

    /**
     * Ignores any stored request entirely, because logout on the network data source takes no
     * arguments.
     */
    final override suspend fun executeRequest(): Response<CustomResponse> {
        return repository.networkDataSource.logout()
    }
}
