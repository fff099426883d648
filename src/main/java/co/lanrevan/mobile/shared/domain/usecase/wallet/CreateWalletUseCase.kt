/*
 * Looks up wallets for the base wallet ids in a CreateWalletRequest through the network data
 * source's getWalletsByIds call and returns its Response list unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.wallet

import co.lanrevan.mobile.shared.domain.model.WalletResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.WalletRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class CreateWalletUseCase(val repository: WalletRepository) : BaseUseCase<CreateWalletRequest, List<WalletResponse>>() {

    override suspend fun executeRequest(): Response<List<WalletResponse>> {
        // Throws if the inherited request is not a CreateWalletRequest.
        val request = request as CreateWalletRequest
        return repository.networkDataSource.getWalletsByIds(request.baseWalletIds)
    }
}
