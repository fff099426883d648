/*
 * Fetches the one-time indicator through KYCRepository's network data source and returns that
 * Response as is; like the other argument-free lookups in this package, it ignores request.
 */
package co.lanrevan.mobile.shared.domain.usecase.kyc

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.KYCRepository
import co.lanrevan.mobile.shared.domain.model.OneTimeIndicatorResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetOneTimeIndicatorUseCase(val repository: KYCRepository): BaseUseCase<BaseRequest, OneTimeIndicatorResponse>() {
    override suspend fun executeRequest(): Response<OneTimeIndicatorResponse> {
        return repository.networkDataSource.getOneTimeIndicator()
    }
}
