/*
 * Resolves a bank account number by passing the set ResolveBankAccountRequest to the account
 * repository's network data source.
 */
package co.lanrevan.mobile.shared.domain.usecase.account

import co.lanrevan.mobile.shared.domain.model.ResolveBankAccountResponseBody
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AccountRepository
import co.lanrevan.mobile.shared.domain.model.ResolveBankAccountRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class ResolveBankAccountUseCase (
    val repository: AccountRepository
) : BaseUseCase<ResolveBankAccountRequest, ResolveBankAccountResponseBody>() {
    /**
     * The non-null assertion throws a NullPointerException if no ResolveBankAccountRequest was set
     * before this runs.
     */
    override suspend fun executeRequest() = repository.networkDataSource.resolveAccountNumber(
        request!!
    )
}
