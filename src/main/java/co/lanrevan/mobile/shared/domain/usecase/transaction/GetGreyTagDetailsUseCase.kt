/*
 * Gets GreyDetailsResponse by passing a UsernameRequest, a type from the auth use-case package, to
 * getGreyDetails on the network data source.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.GreyDetailsResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.auth.UsernameRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GetGreyTagDetailsUseCase(private val repository: TransactionRepository) : BaseUseCase<UsernameRequest, GreyDetailsResponse>() {
    /**
     * The !! throws NullPointerException on a null request before the fetch.
     */
    final override suspend fun executeRequest() = repository.networkDataSource.getGreyDetails(request!!)
}
