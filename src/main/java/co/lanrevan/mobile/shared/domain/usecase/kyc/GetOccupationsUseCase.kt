/*
 * Loads occupations from KYCRepository's network data source and returns the Response unchanged;
 * no request field is read, so running it without setting request does not throw here.
 */
package co.lanrevan.mobile.shared.domain.usecase.kyc

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.KYCRepository
import co.lanrevan.mobile.shared.domain.model.GetOccupationsResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetOccupationsUseCase(val repository: KYCRepository): BaseUseCase<BaseRequest, GetOccupationsResponse>() {
    override suspend fun executeRequest(): Response<GetOccupationsResponse> {
        return repository.networkDataSource.getOccupations()
    }
}
