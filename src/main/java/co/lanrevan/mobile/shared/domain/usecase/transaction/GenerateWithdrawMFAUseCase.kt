/*
 * Calls refreshSession on the repository's network data source and returns its result, typed as
 * LoginResponse; the BaseRequest type parameter carries no data into that call.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.LoginResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GenerateWithdrawMFAUseCase(private val repository: TransactionRepository) : BaseUseCase<BaseRequest, LoginResponse>() {
    final override suspend fun executeRequest() = repository.networkDataSource.refreshSession()
}
