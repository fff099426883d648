/*
 * Fetches the list of beneficiaries from the convert repository's network data source. The stored
 * request is ignored, so execute works with no argument, and the Response passes through as is.
 */
package co.lanrevan.mobile.shared.domain.usecase.convert

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.ConvertRepository
import co.lanrevan.mobile.shared.domain.model.BeneficiaryItem
import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetBeneficiaryListUseCase(
    private val repository: ConvertRepository
) : BaseUseCase<BaseRequest, List<BeneficiaryItem>>() {
    override suspend fun executeRequest(): Response<List<BeneficiaryItem>> {
        return repository.networkDataSource.getBeneficiaries()
    }
}
