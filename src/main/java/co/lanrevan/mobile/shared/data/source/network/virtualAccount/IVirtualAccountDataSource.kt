/*
 * Declares the six virtual account operations a data source must provide: proof of account,
 * statement, banner status, miscellaneous data, creation and update. Each is a suspend function
 * returning a Response wrapper, and implementations such as VirtualAccountDataSourceImpl decide
 * how calls reach the network.
 */
package co.lanrevan.mobile.shared.data.source.network.virtualAccount

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.MiscResponse
import co.lanrevan.mobile.shared.domain.model.ShowVirtualAccountBannerResponse
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.AccountStatementRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.MiscRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.ProofOfAccountRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.VirtualAccountRequest

abstract class IVirtualAccountDataSource {
    abstract suspend fun generateProofOfAccount(request: ProofOfAccountRequest): Response<CustomResponse>
    abstract suspend fun getAccountStatement(request: AccountStatementRequest): Response<CustomResponse>
    abstract suspend fun getVirtualAccountBanner(): Response<ShowVirtualAccountBannerResponse>
    abstract suspend fun getMisc(request: MiscRequest): Response<MiscResponse>
    /**
     * Creation and update take the same VirtualAccountRequest type, so one request model serves
     * both operations.
     */
    abstract suspend fun createVirtualAccount(request: VirtualAccountRequest): Response<CustomResponse>
    abstract suspend fun updateVirtualAccount(request: VirtualAccountRequest): Response<CustomResponse>
}
