/*
 * Sends the stored UsernameRequest to the network data source's checkUsername call and returns the
 * resulting CustomResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class CreateUsernameUseCase(private val repository: AuthRepository) :
    BaseUseCase<UsernameRequest, CustomResponse>() {
    /**
     * The !! throws a NullPointerException when no request has been set.
     */
    override suspend fun executeRequest() =
        repository.networkDataSource.checkUsername(request!!)
}
