/*
 * Loads the virtual card list from the repository's network data source with no input, so the
 * request type is the bare BaseRequest.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualcard

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.VirtualCardsRepository
import co.lanrevan.mobile.shared.domain.model.VirtualCardListResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class FetchListOfVirtualCardsUseCase(
	val repository: VirtualCardsRepository,
) : BaseUseCase<BaseRequest, List<VirtualCardListResponse>>() {

	/**
	 * Never reads request, so it works even when none was set.
	 */
	override suspend fun executeRequest(): Response<List<VirtualCardListResponse>> {
		return repository.networkDataSource.fetchVirtualCards()
	}
}
