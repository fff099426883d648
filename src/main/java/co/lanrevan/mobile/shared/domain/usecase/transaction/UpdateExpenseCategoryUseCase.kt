/*
 * Updates an expense category by sending an UpdateExpenseCategoryRequest to the network data
 * source and returning its CustomResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class UpdateExpenseCategoryUseCase(private val repository: TransactionRepository) : BaseUseCase<UpdateExpenseCategoryRequest, CustomResponse>() {
    override suspend fun executeRequest(): Response<CustomResponse> {
        // The cast requires an UpdateExpenseCategoryRequest, and any null fields in it are passed
        // on with no check here.
        return repository.networkDataSource.updateExpenseCategory(request as UpdateExpenseCategoryRequest)
    }
}
