/*
 * Starts the KYC flow through the account repository's network data source and yields a
 * CustomResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.account

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AccountRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class InitializeKYCUseCase (
    val repository: AccountRepository
) : BaseUseCase<BaseRequest, CustomResponse>() {
    /**
     * Takes no input, unlike SubmitKYCUseCase, which needs a KYCRequest set.
     */
    override suspend fun executeRequest() = repository.networkDataSource.initializeKYC()
}
