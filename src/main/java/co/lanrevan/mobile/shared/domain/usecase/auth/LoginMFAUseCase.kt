package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class LoginMFAUseCase(private val repository: AuthRepository) : BaseUseCase() {
    final override suspend fun executeRequest(): Response<*> {
        // The cast throws if request holds any type other than LoginMFARequest, including
        // LoginRequest.
        val requestMl = request as LoginMFARequest
        return repository.networkDataSource.loginMultifactorAuth(requestMl)
    }
}
