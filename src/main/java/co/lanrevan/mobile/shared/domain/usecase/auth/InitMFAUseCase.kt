package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class InitMFAUseCase(private val repository: AuthRepository) : BaseUseCase() {
    final override suspend fun executeRequest(): Response<*> {
        // Throws unless request was set to an InitMFARequest before this runs.
        val requestMfi = request as InitMFARequest
        return repository.networkDataSource.initMultifactorAuth(requestMfi)
    }
}
