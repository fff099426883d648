/*
 * Loads the list of DepositMethod choices from the repository's network data source.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.model.DepositMethod
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetWithdrawMethodUseCase(private val repository: TransactionRepository) : BaseUseCase<BaseRequest, List<DepositMethod>>() {
    override suspend fun executeRequest(): Response<List<DepositMethod>> {
        // The stored request is not read here, so its contents have no effect on this call.
        return repository.networkDataSource.getDepositMethodChoices()
    }
}
