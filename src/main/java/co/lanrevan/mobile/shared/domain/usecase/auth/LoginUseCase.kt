/*
 * Performs the email and password login by passing the stored request to the network data source's
 * login method and returning its response.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.model.LoginResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class LoginUseCase(private val repository: AuthRepository) : BaseUseCase<LoginRequest, LoginResponse>() {
    final override suspend fun executeRequest(): Response<LoginResponse> {
        // The cast throws ClassCastException unless the stored request is a LoginRequest.
        return repository.networkDataSource.login(request as LoginRequest)
    }
}
