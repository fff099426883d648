/*
 * Passes an UpdateDeviceRequest to updateDevice on the auth repository's network data source and
 * is typed to return a nullable CustomResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class UpdateCurrentDeviceUseCase(private val repository: AuthRepository) : BaseUseCase<UpdateDeviceRequest, CustomResponse?>() {

    /**
     * The cast throws if request holds anything other than an UpdateDeviceRequest.
     */
    override suspend fun executeRequest() =
        repository.networkDataSource.updateDevice(request as UpdateDeviceRequest)

}
