/*
 * Loads income bands from the network data source of KYCRepository and passes the Response back
 * untouched; it takes no input, so BaseRequest only fills the generic slot.
 */
package co.lanrevan.mobile.shared.domain.usecase.kyc

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.KYCRepository
import co.lanrevan.mobile.shared.domain.model.IncomeBandsResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetIncomeBandsUseCase(val repository: KYCRepository): BaseUseCase<BaseRequest, IncomeBandsResponse>() {
    override suspend fun executeRequest(): Response<IncomeBandsResponse> {
        return repository.networkDataSource.getIncomeBands()
    }
}
