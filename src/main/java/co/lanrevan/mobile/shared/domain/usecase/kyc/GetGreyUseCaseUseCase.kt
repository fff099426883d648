/*
 * Fetches a UseCasesResponse through the KYCRepository's network data source and returns that
 * Response as is, with no mapping in this class.
 */
package co.lanrevan.mobile.shared.domain.usecase.kyc

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.KYCRepository
import co.lanrevan.mobile.shared.domain.model.UseCasesResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetGreyUseCaseUseCase(val repository: KYCRepository): BaseUseCase<BaseRequest, UseCasesResponse>() {
    /**
     * getUseCases takes no argument, so nothing from request is passed.
     */
    override suspend fun executeRequest(): Response<UseCasesResponse> {
        return repository.networkDataSource.getUseCases()
    }
}
