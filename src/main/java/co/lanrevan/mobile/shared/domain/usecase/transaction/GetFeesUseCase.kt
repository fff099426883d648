/*
 * Gets a FeeResponse by handing the stored FeesRequest to getFees on the repository's network data
 * source.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.FeeResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.model.FeesRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GetFeesUseCase(private val repository: TransactionRepository) : BaseUseCase<FeesRequest, FeeResponse>()  {
    /**
     * The !! means a FeesRequest must be set first; otherwise NullPointerException is thrown
     * before fetching.
     */
    final override suspend fun executeRequest() = repository.networkDataSource.getFees(request!!)
}
