package co.lanrevan.mobile.shared.domain.usecase.account

import co.lanrevan.mobile.shared.domain.model.KYCResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AccountRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class SubmitKYCUseCase (
    val repository: AccountRepository
) : BaseUseCase<KYCRequest, KYCResponse>() {
    /**
     * A KYCRequest must be set first, or the non-null assertion throws.
     */
    override suspend fun executeRequest() = repository.networkDataSource.submitKYC(request!!)
}
