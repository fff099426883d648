/*
 * Sends the stored UsernameRequest to changeUsername on the network data source and returns the
 * resulting Response of CustomResponse with no further handling.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class ValidateUsernameUseCase(private val repository: AuthRepository): BaseUseCase<UsernameRequest, CustomResponse>() {
    override suspend fun executeRequest(): Response<CustomResponse> {
        return (request as UsernameRequest).run { repository.networkDataSource.changeUsername(this) }
    }
}
