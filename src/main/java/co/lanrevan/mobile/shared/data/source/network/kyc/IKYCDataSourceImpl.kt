/*
 * Implements the KYC data source by forwarding each call to the injected KYCApi and returning its
 * Response untouched, with no transformation, caching or error handling. Its only state is the api
 * reference, so results and failures depend wholly on KYCApi.
 */
package co.lanrevan.mobile.shared.data.source.network.kyc

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.FreelancePlatformsResponse
import co.lanrevan.mobile.shared.domain.model.GetOccupationsResponse
import co.lanrevan.mobile.shared.domain.model.IncomeBandsResponse
import co.lanrevan.mobile.shared.domain.model.OneTimeIndicatorResponse
import co.lanrevan.mobile.shared.domain.model.PhotoLinkResponse
import co.lanrevan.mobile.shared.domain.model.UpdateVARequirementsRequest
import co.lanrevan.mobile.shared.domain.model.UseCasesResponse
import co.lanrevan.mobile.shared.domain.usecase.auth.SubmitKYCRequest

class IKYCDataSourceImpl(private val kycApi: KYCApi) : IKYCDataSource() {

    /**
     * The six getters pass no arguments, so each call's result depends only on what KYCApi
     * returns.
     */
    override suspend fun getFreelancePlatforms(): Response<FreelancePlatformsResponse> {
        return kycApi.getFreelancePlatforms()
    }

    override suspend fun getIncomeBands(): Response<IncomeBandsResponse> {
        return kycApi.getIncomeBands()
    }

    override suspend fun getOccupations(): Response<GetOccupationsResponse> {
        return kycApi.getOccupations()
    }

    override suspend fun getOneTimeIndicator(): Response<OneTimeIndicatorResponse> {
        return kycApi.getOneTimeIndicator()
    }

    override suspend fun getPhotoLink(): Response<PhotoLinkResponse> {
        return kycApi.getPhotoLink()
    }

    override suspend fun getUseCases(): Response<UseCasesResponse> {
        return kycApi.getUseCases()
    }

    /**
     * submitKyc maps onto kycApi.updateKYC. The submit name on the data source and the update name
     * on the api therefore reach the same call.
     */
    override suspend fun submitKyc(request: SubmitKYCRequest): Response<CustomResponse> {
        return kycApi.updateKYC(request)
    }

    /**
     * The casing changes across the boundary: updateVaRequirements here forwards to
     * updateVARequirements on the api.
     */
    override suspend fun updateVaRequirements(request: UpdateVARequirementsRequest): Response<CustomResponse> {
        return kycApi.updateVARequirements(request)
    }

}
