package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class ResetPasswordUseCase(private val repository: AuthRepository) : BaseUseCase() {

    /**
     * The request must be a ResetPasswordRequest, or the cast throws ClassCastException before any
     * network call.
     */
    override suspend fun executeRequest() =
        repository.getNetworkDataSource().resetPassword(request as ResetPasswordRequest)

}
