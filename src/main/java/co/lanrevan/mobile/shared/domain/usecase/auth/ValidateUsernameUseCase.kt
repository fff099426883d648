package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class ValidateUsernameUseCase(private val repository: AuthRepository): BaseUseCase() {
    override suspend fun executeRequest(): Any {
        // The request must be a UsernameRequest, otherwise this cast throws.
        return (request as UsernameRequest).run { repository.networkDataSource.validateUsername(this) }
    }
}
