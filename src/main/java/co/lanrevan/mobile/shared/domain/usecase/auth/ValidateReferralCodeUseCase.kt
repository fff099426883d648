package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class ValidateReferralCodeUseCase(private val repository: AuthRepository): BaseUseCase() {
    override suspend fun executeRequest(): Any {
        // The request must be a ReferralCodeRequest. Any other request type makes this cast throw.
        return (request as ReferralCodeRequest).run { repository.networkDataSource.validateReferralCode(this) }
    }
}
