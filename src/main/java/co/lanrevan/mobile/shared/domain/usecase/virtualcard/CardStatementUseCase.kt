/*
 * Requests a card statement by handing the stored CardStatementRequest to the repository's network
 * data source, whose result this use case returns.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualcard

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.VirtualCardsRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class CardStatementUseCase(
	val repository: VirtualCardsRepository,
) : BaseUseCase<CardStatementRequest, CustomResponse>() {

	/**
	 * Throws NullPointerException through !! when request was never set.
	 */
	override suspend fun executeRequest() = with(request!!) {
		repository.networkDataSource.getCardStatement(this)
	}
}
