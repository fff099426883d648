package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GetExchangeFeeUseCase(private val repository: TransactionRepository) : BaseUseCase() {
    /**
     * Ignores request entirely; final prevents subclasses from overriding this fetch.
     */
    final override suspend fun executeRequest() = repository.networkDataSource.getExchangeFee()
}
