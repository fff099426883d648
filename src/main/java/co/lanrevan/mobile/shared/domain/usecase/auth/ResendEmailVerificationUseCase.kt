/*
 * Asks the repository's network data source to resend an email verification for the held
 * ResendEmailVerificationRequest, yielding a CustomResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class ResendEmailVerificationUseCase (
    private val repository: AuthRepository
): BaseUseCase<ResendEmailVerificationRequest, CustomResponse>() {
    /**
     * Throws NullPointerException if request is still null.
     */
    override suspend fun executeRequest() = repository.networkDataSource.resendEmailVerification(request!!)
}
