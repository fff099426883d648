package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GetBanksUseCase(private val repository: TransactionRepository) : BaseUseCase() {
    /**
     * Any request set on this use case is ignored; final blocks overrides.
     */
    final override suspend fun executeRequest() = repository.networkDataSource.getBanks()
}
