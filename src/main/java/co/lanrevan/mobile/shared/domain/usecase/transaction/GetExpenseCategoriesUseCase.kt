/*
 * Loads the ExpenseCategory list from getExpenseCategories on the network data source, reading no
 * request, so it can run without any input being set first.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.ExpenseCategory
import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GetExpenseCategoriesUseCase(private val repository: TransactionRepository) : BaseUseCase<BaseRequest, List<ExpenseCategory>>() {
    final override suspend fun executeRequest() = repository.networkDataSource.getExpenseCategories()
}
