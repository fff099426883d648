/*
 * Use case that removes a stored card by passing a DeleteUserCardRequest to the account
 * repository's network data source.
 */
package co.lanrevan.mobile.shared.domain.usecase.account

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AccountRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class DeleteUserCardUseCase(private val repository: AccountRepository) : BaseUseCase<DeleteUserCardRequest, Unit>(){

    /**
     * The cast of request fails with an exception if a different request type was set.
     */
    override suspend fun executeRequest() = repository.networkDataSource.deleteCard(request as DeleteUserCardRequest)

}
