/*
 * Checks a phone number by forwarding the stored ValidatePhoneRequest to validatePhone on the
 * network data source and returning that Response as it is.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class ValidatePhoneNumberUseCase(private val repository: AuthRepository): BaseUseCase<ValidatePhoneRequest, CustomResponse>() {
    override suspend fun executeRequest(): Response<CustomResponse> {
        // The cast fails at run time if the base use case holds any other request type.
        return (request as ValidatePhoneRequest).run { repository.networkDataSource.validatePhone(this) }
    }
}
