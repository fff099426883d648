/*
 * Runs the forgot-password call for a use case: it hands its stored request to the auth
 * repository's network data source and returns that response unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class ForgotPasswordUseCase(private val repository: AuthRepository) : BaseUseCase<ForgotPasswordRequest, CustomResponse>() {
    final override suspend fun executeRequest(): Response<CustomResponse> {
        // The cast requires that the request stored by the base class is a ForgotPasswordRequest;
        // any other type throws ClassCastException.
        return repository.networkDataSource.forgotPassword(request as ForgotPasswordRequest)
    }
}
