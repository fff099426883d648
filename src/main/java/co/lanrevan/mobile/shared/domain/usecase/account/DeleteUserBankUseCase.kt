/*
 * Use case that deletes a linked bank through the account repository's network data source,
 * reusing DeleteUserCardRequest to carry the id.
 */
package co.lanrevan.mobile.shared.domain.usecase.account

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AccountRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class DeleteUserBankUseCase(private val repository: AccountRepository) : BaseUseCase<DeleteUserCardRequest, Unit>(){

    /**
     * The cast expects a DeleteUserCardRequest, and the result type argument is Unit.
     */
    override suspend fun executeRequest() = repository.networkDataSource.deleteUserBank(request as DeleteUserCardRequest)

}
