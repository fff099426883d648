/*
 * Starts multifactor authentication by passing the stored request to the network data source's
 * initMFA and returning its response unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.model.InitMFAResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class InitMFAUseCase(private val repository: AuthRepository) : BaseUseCase<InitMFARequest, InitMFAResponse>() {
    final override suspend fun executeRequest(): Response<InitMFAResponse> {
        // The stored request must be an InitMFARequest, or this cast throws ClassCastException
        // before any network call happens.
        return repository.networkDataSource.initMFA(request as InitMFARequest)
    }
}
