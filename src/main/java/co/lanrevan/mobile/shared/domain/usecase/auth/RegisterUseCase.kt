/*
 * Submits the RegisterRequest held in request to the repository's network data source and returns
 * its RegisterResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.model.RegisterResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class RegisterUseCase (
    private val repository: AuthRepository
): BaseUseCase<RegisterRequest, RegisterResponse>() {
    /**
     * request must be set first, or !! throws.
     */
    override suspend fun executeRequest() = repository.networkDataSource.register(request!!)
}
