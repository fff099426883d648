/*
 * Runs a password reset by handing the current request to resetPassword on the auth repository's
 * network data source and returning its CustomResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class ResetPasswordUseCase(private val repository: AuthRepository) : BaseUseCase<ResetPasswordRequest, CustomResponse>() {

    /**
     * The cast throws if request holds anything other than a ResetPasswordRequest.
     */
    override suspend fun executeRequest() =
        repository.networkDataSource.resetPassword(request as ResetPasswordRequest)

}
