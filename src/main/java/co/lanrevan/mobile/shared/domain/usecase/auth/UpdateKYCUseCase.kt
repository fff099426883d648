/*
 * Submits KYC details by passing the current SubmitKYCRequest to submitKyc on the KYC repository's
 * network data source and returning a CustomResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.KYCRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class UpdateKYCUseCase(private val repository: KYCRepository) : BaseUseCase<SubmitKYCRequest, CustomResponse>() {

    /**
     * The cast throws if request holds any other type.
     */
    override suspend fun executeRequest() =
        repository.networkDataSource.submitKyc(request as SubmitKYCRequest)

}
