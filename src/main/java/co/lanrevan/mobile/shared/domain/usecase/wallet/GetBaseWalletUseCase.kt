/*
 * Fetches wallet summaries from the network data source and returns them as a Response list of
 * WalletResponse, without reading any request fields.
 */
package co.lanrevan.mobile.shared.domain.usecase.wallet

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.WalletRepository
import co.lanrevan.mobile.shared.domain.model.WalletResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetBaseWalletUseCase(val repository: WalletRepository) : BaseUseCase<BaseRequest, List<WalletResponse>>() {

    override suspend fun executeRequest(): Response<List<WalletResponse>> {
        // With the plain BaseRequest type parameter, callers pass no data for this call.
        return repository.networkDataSource.getWalletSummaries()
    }
}
