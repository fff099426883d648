/*
 * Sends an UpdateVARequirementsRequest to KYCRepository's network data source and returns its
 * CustomResponse wrapper unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.kyc

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.KYCRepository
import co.lanrevan.mobile.shared.domain.model.UpdateVARequirementsRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class UpdateVARequirementsUseCase(val repository: KYCRepository): BaseUseCase<UpdateVARequirementsRequest, CustomResponse>() {
    override suspend fun executeRequest(): Response<CustomResponse> {
        // request must be set before running, because the !! throws a NullPointerException when it
        // is null, before any network call is made.
        return repository.networkDataSource.updateVaRequirements(request!!)
    }
}
