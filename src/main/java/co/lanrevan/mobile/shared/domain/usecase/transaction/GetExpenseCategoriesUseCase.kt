package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GetExpenseCategoriesUseCase(private val repository: TransactionRepository) : BaseUseCase() {
    /**
     * Takes no request; final stops subclasses from changing which endpoint is called.
     */
    final override suspend fun executeRequest() = repository.networkDataSource.getExpenseCategories()
}
