/*
 * Declares suspending virtual card operations that each return a Response. Card listings and
 * transaction pages get their own model types, while every other action returns CustomResponse.
 * Callers depend on this abstract class rather than on a concrete implementation.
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
 * Holds no state or logic, and all nine members are abstract, so a subclass must implement every
 * operation.
 */
abstract class IVirtualCardDataSource {
    abstract suspend fun deleteVirtualCard(request: DeleteVirtualCardRequest): Response<CustomResponse>
    abstract suspend fun fetchCardTransactions(request: FetchCardTransactionsRequest): Response<VirtualCardTransactionListResponse>
    /**
     * This is the only operation without a request argument, and it yields the full card list in
     * one Response.
     */
    abstract suspend fun fetchVirtualCards(): Response<List<VirtualCardListResponse>>
    abstract suspend fun freezeVirtualCard(request: FreezeVirtualCardRequest): Response<CustomResponse>
    abstract suspend fun getCardStatement(request: CardStatementRequest): Response<CustomResponse>
    abstract suspend fun issueVirtualCard(request: IssueVirtualCardRequest): Response<CustomResponse>
    abstract suspend fun unfreezeVirtualCard(request: UnFreezeVirtualCardRequest): Response<CustomResponse>
    /**
     * Shares VirtualCardDepositRequest with topUpVirtualCard, so changing that request shape
     * affects both calls.
     */
    abstract suspend fun depositVirtualCard(request: VirtualCardDepositRequest): Response<CustomResponse>
    abstract suspend fun topUpVirtualCard(request: VirtualCardDepositRequest): Response<CustomResponse>
}
