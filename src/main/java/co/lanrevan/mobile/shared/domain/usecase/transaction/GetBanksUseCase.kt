/*
 * Loads the SupportedBank list from getSupportedBanks on the network data source; no request data
 * is read, so BaseRequest only fills BaseUseCase's request type parameter.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.SupportedBank
import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GetBanksUseCase(private val repository: TransactionRepository) : BaseUseCase<BaseRequest, List<SupportedBank>>() {
    final override suspend fun executeRequest() = repository.networkDataSource.getSupportedBanks()
}
