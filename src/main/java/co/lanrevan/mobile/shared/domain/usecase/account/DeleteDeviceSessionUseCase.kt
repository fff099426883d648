/*
 * Use case that forwards its request to the account repository's network data source to remove
 * logged-in devices, yielding a CustomResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.account

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AccountRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class DeleteDeviceSessionUseCase(private val repository: AccountRepository) : BaseUseCase<DeleteDeviceSessionRequest, CustomResponse>(){

    /**
     * The cast expects the request held by the base class to be a DeleteDeviceSessionRequest; any
     * other type fails here with an exception.
     */
    override suspend fun executeRequest() = repository.networkDataSource.deleteLoggedInDevices(request as DeleteDeviceSessionRequest)

}
