/*
 * Creates a beneficiary. It hands the stored CreateBeneficiaryRequest to the account repository's
 * network data source and returns the created BeneficiaryItem wrapped in its Response.
 */
package co.lanrevan.mobile.shared.domain.usecase.convert

import co.lanrevan.mobile.shared.domain.model.BeneficiaryItem
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AccountRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class CreateBeneficiaryUseCase(
    private val repository: AccountRepository
) : BaseUseCase<CreateBeneficiaryRequest, BeneficiaryItem>() {

    override suspend fun executeRequest(): Response<BeneficiaryItem> {
        // request!! throws when execute received no request.
        return repository.networkDataSource.createBeneficiary(request!!)
    }
}
