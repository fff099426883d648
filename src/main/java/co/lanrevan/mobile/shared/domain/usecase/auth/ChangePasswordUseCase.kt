/*
 * Changes the password by forwarding the stored ChangePasswordRequest to the network data source
 * and returning its CustomResponse, and the class is open for subclassing.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class ChangePasswordUseCase(private val repository: AuthRepository) : BaseUseCase<ChangePasswordRequest, CustomResponse>() {
    /**
     * Throws if the request is null.
     */
    override suspend fun executeRequest() =
        repository.networkDataSource.changePassword(request!!)
}
