package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class LoginUseCase(private val repository: AuthRepository) : BaseUseCase() {
    final override suspend fun executeRequest(): Response<*> {
        // Throws unless request holds a LoginRequest. This method is final in subclasses.
        val requestL = request as LoginRequest
        return repository.networkDataSource.login(requestL)
    }
}
