/*
 * Fetches card transactions by passing the stored FetchCardTransactionsRequest to the repository's
 * network data source, yielding a VirtualCardTransactionListResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualcard

import co.lanrevan.mobile.shared.domain.model.VirtualCardTransactionListResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.VirtualCardsRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class FetchCardTransactionsUseCase(
	val repository: VirtualCardsRepository,
) : BaseUseCase<FetchCardTransactionsRequest, VirtualCardTransactionListResponse>() {

	/**
	 * Needs request set beforehand; a null request makes !! throw NullPointerException before any
	 * network call.
	 */
	override suspend fun executeRequest() = with(request!!) {
		repository.networkDataSource.fetchCardTransactions(this)
	}
}
