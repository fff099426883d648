package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

/**
 * Expects an UpdateExpenseCategoryRequest; any other request type throws on the cast.
 */
class UpdateExpenseCategoryUseCase(private val repository: TransactionRepository) : BaseUseCase() {
    override suspend fun executeRequest(): Any {
        return repository.networkDataSource.updateExpenseCategory(request as UpdateExpenseCategoryRequest)
    }
}
