/*
 * Use case that submits an EditProfileRequest through the account repository's network data source
 * and returns a CustomResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.account

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AccountRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class EditProfileUseCase(private val repository: AccountRepository) : BaseUseCase<EditProfileRequest, CustomResponse>(){

    /**
     * The request is cast to EditProfileRequest; a different request type held by the base class
     * throws at this point.
     */
    override suspend fun executeRequest() = repository.networkDataSource.editProfile(request as EditProfileRequest)

}
