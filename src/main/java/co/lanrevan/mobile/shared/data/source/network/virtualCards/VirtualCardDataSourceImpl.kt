/*
 * Implements the virtual card contract by forwarding each call unchanged to the injected
 * VirtualCardApi and returning that API's Response as is. No request is validated, transformed or
 * retried here, and no result is cached, so error handling and mapping happen in the API layer or
 * in callers. Every method suspends, so callers must invoke it from a coroutine.
 */
package co.lanrevan.mobile.shared.data.source.network.virtualCards

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.VirtualCardListResponse
import co.lanrevan.mobile.shared.domain.model.VirtualCardTransactionListResponse
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.CardStatementRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.DeleteVirtualCardRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.FetchCardTransactionsRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.FreezeVirtualCardRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.IssueVirtualCardRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.UnFreezeVirtualCardRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.VirtualCardDepositRequest

/**
 * The API reference comes in through the constructor and is the only state. Nothing is kept
 * between calls.
 */
class VirtualCardDataSourceImpl(
    private val virtualCardApi: VirtualCardApi
): IVirtualCardDataSource() {
    /**
     * Names here and on the API differ; for example, deleteVirtualCard goes to deleteCard.
     * Renaming either side means rechecking this pairing.
     */
    override suspend fun deleteVirtualCard(request: DeleteVirtualCardRequest): Response<CustomResponse> {
        return virtualCardApi.deleteCard(request)
    }

    override suspend fun fetchCardTransactions(request: FetchCardTransactionsRequest): Response<VirtualCardTransactionListResponse> {
        return virtualCardApi.fetchVirtualCardTransactions(request)
    }

    /**
     * Returns the API's list exactly as received, with no filtering, sorting or emptiness check.
     */
    override suspend fun fetchVirtualCards(): Response<List<VirtualCardListResponse>> {
        return virtualCardApi.fetchListOfVirtualCards()
    }

    override suspend fun freezeVirtualCard(request: FreezeVirtualCardRequest): Response<CustomResponse> {
        return virtualCardApi.freezeVirtualCard(request)
    }

    /**
     * Statement requests resolve to the generic CustomResponse like the card actions, not to a
     * dedicated statement type.
     */
    override suspend fun getCardStatement(request: CardStatementRequest): Response<CustomResponse> {
        return virtualCardApi.getCardStatement(request)
    }

    override suspend fun issueVirtualCard(request: IssueVirtualCardRequest): Response<CustomResponse> {
        return virtualCardApi.issueCard(request)
    }

    override suspend fun unfreezeVirtualCard(request: UnFreezeVirtualCardRequest): Response<CustomResponse> {
        return virtualCardApi.unFreezeVirtualCard(request)
    }

    override suspend fun depositVirtualCard(request: VirtualCardDepositRequest): Response<CustomResponse> {
        return virtualCardApi.virtualCardDeposit(request)
    }

    override suspend fun topUpVirtualCard(request: VirtualCardDepositRequest): Response<CustomResponse> {
        return virtualCardApi.withdrawVirtualCard(request)
    }
}
