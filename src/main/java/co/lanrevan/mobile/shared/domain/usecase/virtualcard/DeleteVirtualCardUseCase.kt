package co.lanrevan.mobile.shared.domain.usecase.virtualcard

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.VirtualCardsRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class DeleteVirtualCardUseCase(
	val repository: VirtualCardsRepository,
) : BaseUseCase<DeleteVirtualCardRequest, CustomResponse>() {

	/**
	 * with makes the request the receiver, so the this passed below is the
	 * DeleteVirtualCardRequest.
	 */
	override suspend fun executeRequest() = with(request!!) {
		repository.networkDataSource.deleteVirtualCard(this)
	}
}
