/*
 * Passes the request property, a RefreshTokenRequest, to the repository's network data source to
 * refresh a login, yielding a LoginResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.model.LoginResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class RefreshTokenUseCase (
    private val repository: AuthRepository
): BaseUseCase<RefreshTokenRequest, LoginResponse>() {
    /**
     * Throws NullPointerException if request was never set.
     */
    override suspend fun executeRequest() = repository.networkDataSource.refreshToken(request!!)
}
