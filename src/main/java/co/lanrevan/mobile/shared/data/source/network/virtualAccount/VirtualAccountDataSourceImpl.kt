/*
 * Fulfils IVirtualAccountDataSource by forwarding each request to one VirtualAccountApi call and
 * returning its Response unchanged; the injected api is the only state. Several method names
 * differ from the api calls they use, so check the api name before changing behaviour.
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

class VirtualAccountDataSourceImpl(private val api: VirtualAccountApi) : IVirtualAccountDataSource() {
    override suspend fun generateProofOfAccount(request: ProofOfAccountRequest): Response<CustomResponse> =
        api.getAccountProof(request)

    override suspend fun getAccountStatement(request: AccountStatementRequest): Response<CustomResponse> =
        api.getStatementOfAccount(request)

    override suspend fun getVirtualAccountBanner(): Response<ShowVirtualAccountBannerResponse> =
        api.getVirtualAccountBannerStatus()

    override suspend fun getMisc(request: MiscRequest): Response<MiscResponse> =
        api.miscVirtualAccount(request)

    /**
     * Creation is sent through api.replaceVirtualAccount.
     */
    override suspend fun createVirtualAccount(request: VirtualAccountRequest): Response<CustomResponse> =
        api.replaceVirtualAccount(request)

    /**
     * Update is sent through api.requestVirtualAccount, with the same request type as creation.
     */
    override suspend fun updateVirtualAccount(request: VirtualAccountRequest): Response<CustomResponse> =
        api.requestVirtualAccount(request)
}
