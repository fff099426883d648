/*
 * Declares the suspending calls a KYC data source must provide. Six parameterless lookups each
 * return a Response of their own model. Two submissions take a request and return a Response of
 * CustomResponse. The class holds no state and leaves every call's behaviour to its subclass.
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

abstract class IKYCDataSource {
    abstract suspend fun getFreelancePlatforms(): Response<FreelancePlatformsResponse>
    abstract suspend fun getIncomeBands(): Response<IncomeBandsResponse>
    abstract suspend fun getOccupations(): Response<GetOccupationsResponse>
    abstract suspend fun getOneTimeIndicator(): Response<OneTimeIndicatorResponse>
    abstract suspend fun getPhotoLink(): Response<PhotoLinkResponse>
    abstract suspend fun getUseCases(): Response<UseCasesResponse>
    /**
     * SubmitKYCRequest is imported from the domain usecase.auth package, not from the domain model
     * package that supplies the other request type.
     */
    abstract suspend fun submitKyc(request: SubmitKYCRequest): Response<CustomResponse>
    abstract suspend fun updateVaRequirements(request: UpdateVARequirementsRequest): Response<CustomResponse>
}
