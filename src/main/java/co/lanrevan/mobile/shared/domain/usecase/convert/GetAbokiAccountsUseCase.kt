/*
 * Fetches a list of BankItem from the convert repository's network data source. The stored request
 * is never read, so execute can be called without one. The Response is returned unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.convert

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.ConvertRepository
import co.lanrevan.mobile.shared.domain.model.BankItem
import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetAbokiAccountsUseCase(
    private val repository: ConvertRepository
) : BaseUseCase<BaseRequest, List<BankItem>>() {
    override suspend fun executeRequest(): Response<List<BankItem>> {
        return repository.networkDataSource.getBanks()
    }
}
