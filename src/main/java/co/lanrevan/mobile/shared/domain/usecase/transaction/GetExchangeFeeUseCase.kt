/*
 * Returns the List of DepositMethod produced by getDepositMethodOptions on the network data
 * source; no request is read, so callers need not set one before running it.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.DepositMethod
import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GetExchangeFeeUseCase(private val repository: TransactionRepository) : BaseUseCase<BaseRequest, List<DepositMethod>>() {
    final override suspend fun executeRequest() = repository.networkDataSource.getDepositMethodOptions()
}
