/*
 * Fetches a photo link from KYCRepository's network data source and returns the Response
 * unchanged; no input is read, so request may stay null.
 */
package co.lanrevan.mobile.shared.domain.usecase.kyc

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.KYCRepository
import co.lanrevan.mobile.shared.domain.model.PhotoLinkResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetPhotoLinkUseCase(val repository: KYCRepository): BaseUseCase<BaseRequest, PhotoLinkResponse>() {
    override suspend fun executeRequest(): Response<PhotoLinkResponse> {
        return repository.networkDataSource.getPhotoLink()
    }
}
