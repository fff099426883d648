/*
 * Freezes a virtual card by handing the stored FreezeVirtualCardRequest to the repository's
 * network data source, whose result this use case returns.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualcard

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.VirtualCardsRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class FreezeVirtualCardUseCase(
	val repository: VirtualCardsRepository,
) : BaseUseCase<FreezeVirtualCardRequest, CustomResponse>() {

	/**
	 * Throws NullPointerException if request was never set.
	 */
	override suspend fun executeRequest() = with(request!!) {
		repository.networkDataSource.freezeVirtualCard(this)
	}
}
