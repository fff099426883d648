/*
 * Sends the held ResendMFARequest through the repository's network data source and returns a
 * LoginResponse, the same type RefreshTokenUseCase yields.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.model.LoginResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class ResendMFAUseCase (
    private val repository: AuthRepository
): BaseUseCase<ResendMFARequest, LoginResponse>() {
    /**
     * Needs request set first, or !! throws.
     */
    override suspend fun executeRequest() = repository.networkDataSource.resendMFA(request!!)
}
