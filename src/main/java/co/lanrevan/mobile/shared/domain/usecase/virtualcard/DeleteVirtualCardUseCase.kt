package co.lanrevan.mobile.shared.domain.usecase.virtualcard

import co.lanrevan.mobile.shared.data.repository.VirtualCardsRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class DeleteVirtualCardUseCase(
	val repository: VirtualCardsRepository,
) : BaseUseCase() {

	/**
	 * with makes the cast request the receiver, so the this passed below is the
	 * DeleteVirtualCardRequest.
	 */
	override suspend fun executeRequest() = with(request!! as DeleteVirtualCardRequest) {
		repository.dataSource.deleteVirtualCard(this)
	}
}
