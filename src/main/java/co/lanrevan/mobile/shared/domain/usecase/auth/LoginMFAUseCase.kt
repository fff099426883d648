/*
 * Finishes a multifactor login by forwarding the stored request to loginMFA on the network data
 * source and returning its LoginResponse unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.model.LoginResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class LoginMFAUseCase(private val repository: AuthRepository) : BaseUseCase<LoginMFARequest, LoginResponse>() {
    final override suspend fun executeRequest(): Response<LoginResponse> {
        // Requires the stored request to be a LoginMFARequest; another type makes this cast throw
        // ClassCastException.
        return repository.networkDataSource.loginMFA(request as LoginMFARequest)
    }
}
