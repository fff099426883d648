package co.lanrevan.mobile.shared.domain.usecase.account

import co.lanrevan.mobile.shared.data.repository.AccountRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class DeleteUserCardUseCase(private val repository: AccountRepository) : BaseUseCase(){

    /**
     * The request must be a DeleteUserCardRequest; otherwise the cast throws.
     */
    override suspend fun executeRequest() = repository.dataSource.deleteCard((request as DeleteUserCardRequest))

}
