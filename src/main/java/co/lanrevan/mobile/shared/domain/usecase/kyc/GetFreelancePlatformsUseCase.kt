/*
 * Fetches freelance platforms by delegating straight to the repository's network data source and
 * returning its Response unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.kyc

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.KYCRepository
import co.lanrevan.mobile.shared.domain.model.FreelancePlatformsResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetFreelancePlatformsUseCase(val repository: KYCRepository): BaseUseCase<BaseRequest, FreelancePlatformsResponse>() {
    /**
     * The request property is never read here, so callers need not set one before running.
     */
    override suspend fun executeRequest(): Response<FreelancePlatformsResponse> {
        return repository.networkDataSource.getFreelancePlatforms()
    }
}
