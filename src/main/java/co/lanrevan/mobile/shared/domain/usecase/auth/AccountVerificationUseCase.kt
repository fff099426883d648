/*
 * Verifies an account by sending the stored AccountVerificationRequest through the repository's
 * network data source, which yields a VerifyResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.model.VerifyResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.model.AccountVerificationRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class AccountVerificationUseCase(private val repository: AuthRepository) :
    BaseUseCase<AccountVerificationRequest, VerifyResponse>() {
    /**
     * The request must be set before this runs, or the !! throws a NullPointerException.
     */
    override suspend fun executeRequest() =
        repository.networkDataSource.verifyAccount(request!!)
}
