/*
 * Adapts TransactionApi to the ITransactionDataSource contract for deposits, withdrawals,
 * conversions, fees, expense insights and transaction lists. Every override is a single
 * delegation: the request object goes unchanged to one api call, and that call's Response comes
 * back unchanged. Any mapping, retry or error handling therefore happens in the api or in callers.
 * The injected api is the only state, so the methods can be called in any order.
 */
package co.lanrevan.mobile.shared.data.source.network.transaction

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.CancelTransactionRequest
import co.lanrevan.mobile.shared.domain.model.ConvertRequest
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.DepositMethod
import co.lanrevan.mobile.shared.domain.model.ExpenseCategory
import co.lanrevan.mobile.shared.domain.model.ExpenseInsightResponse
import co.lanrevan.mobile.shared.domain.model.ExpenseInsightVirtualCardResponse
import co.lanrevan.mobile.shared.domain.model.ExpenseOutflows
import co.lanrevan.mobile.shared.domain.model.ExpenseOutflowsVirtualCard
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import co.lanrevan.mobile.shared.domain.model.FeesRequest
import co.lanrevan.mobile.shared.domain.model.FlutterwaveRequest
import co.lanrevan.mobile.shared.domain.model.FlutterwaveResponse
import co.lanrevan.mobile.shared.domain.model.GenerateReceiptRequest
import co.lanrevan.mobile.shared.domain.model.GenerateReceiptResponse
import co.lanrevan.mobile.shared.domain.model.GreyDetailsResponse
import co.lanrevan.mobile.shared.domain.model.GreyTagWithdrawRequest
import co.lanrevan.mobile.shared.domain.model.LoginResponse
import co.lanrevan.mobile.shared.domain.model.NotifyAdminRequest
import co.lanrevan.mobile.shared.domain.model.SupportedBank
import co.lanrevan.mobile.shared.domain.model.SwapRequest
import co.lanrevan.mobile.shared.domain.model.TransactionLimitsResponse
import co.lanrevan.mobile.shared.domain.model.TransactionListResponse
import co.lanrevan.mobile.shared.domain.model.TransactionRequest
import co.lanrevan.mobile.shared.domain.model.TransactionResponse
import co.lanrevan.mobile.shared.domain.model.WithdrawBillRequest
import co.lanrevan.mobile.shared.domain.model.WithdrawRequest
import co.lanrevan.mobile.shared.domain.model.WithdrawalResponse
import co.lanrevan.mobile.shared.domain.usecase.auth.UsernameRequest
import co.lanrevan.mobile.shared.domain.usecase.transaction.DepositVerificationRequest
import co.lanrevan.mobile.shared.domain.usecase.transaction.DepositVerificationResponse
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionRequest
import co.lanrevan.mobile.shared.domain.usecase.transaction.UpdateExpenseCategoryRequest

/**
 * Holds only the api reference. No method here catches anything, so an exception thrown by an api
 * call propagates out of the matching method.
 */
class TransactionDataSourceImpl(private val api: TransactionApi) : ITransactionDataSource() {
    override suspend fun verifyDeposit(request: DepositVerificationRequest): Response<DepositVerificationResponse> =
        api.verifyDepositTransaction(request)

    /**
     * withdrawBill, withdraw and withdrawGreyTag are the three withdrawal paths. All three return
     * WithdrawalResponse, but each one hits its own api call.
     */
    override suspend fun withdrawBill(request: WithdrawBillRequest): Response<WithdrawalResponse> =
        api.withdrawBill(request)

    override suspend fun withdraw(request: WithdrawRequest): Response<WithdrawalResponse> =
        api.withdrawWallet(request)

    override suspend fun cancelTransaction(request: CancelTransactionRequest): Response<CustomResponse> =
        api.cancelTransaction(request)

    /**
     * Conversion yields a TransactionResponse, the same type createTransaction returns, so callers
     * can handle both results alike.
     */
    override suspend fun convertTransaction(request: ConvertRequest): Response<TransactionResponse> =
        api.convertFunds(request)

    /**
     * Goes to api.createDepositTransaction, so every TransactionRequest sent through here reaches
     * the deposit endpoint.
     */
    override suspend fun createTransaction(request: TransactionRequest): Response<TransactionResponse> =
        api.createDepositTransaction(request)

    override suspend fun generateReceipt(request: GenerateReceiptRequest): Response<GenerateReceiptResponse> =
        api.generateTransactionReceipt(request)

    /**
     * Takes no request and returns the LoginResponse from api.generateWithdrawMFA, so the session
     * data callers get is whatever that call sends back.
     */
    override suspend fun refreshSession(): Response<LoginResponse> =
        api.generateWithdrawMFA()

    /**
     * Expense insight and expense outflows take the same GetTransactionRequest; outflows come from
     * the by-category variant of the balance insight call.
     */
    override suspend fun getExpenseInsight(request: GetTransactionRequest): Response<ExpenseInsightResponse> =
        api.getBalanceExpenseInsight(request)

    override suspend fun getExpenseOutflows(request: GetTransactionRequest): Response<ExpenseOutflows> =
        api.getBalanceExpenseInsightByCategory(request)

    override suspend fun getSupportedBanks(): Response<List<SupportedBank>> =
        api.getBanks()

    override suspend fun getDepositMethods(): Response<List<DepositMethod>> =
        api.getDepositMethods()

    /**
     * Returns the list from api.getExchangeFee typed as DepositMethod items, not the list from
     * api.getDepositMethods above.
     */
    override suspend fun getDepositMethodOptions(): Response<List<DepositMethod>> =
        api.getExchangeFee()

    override suspend fun getExpenseCategories(): Response<List<ExpenseCategory>> =
        api.getExpenseCategories()

    override suspend fun getFees(request: FeesRequest): Response<FeeResponse> =
        api.getFees(request)

    override suspend fun getGreyDetails(request: UsernameRequest): Response<GreyDetailsResponse> =
        api.getGreyTagDetails(request)

    override suspend fun getTransactionLimits(): Response<TransactionLimitsResponse> =
        api.getTransactionLimits()

    /**
     * Unfiltered list. The three list methods below each take a GetTransactionRequest and pick a
     * narrower endpoint.
     */
    override suspend fun getAllTransactions(): Response<TransactionListResponse> =
        api.getTransactionList()

    /**
     * Filters by currency through api.getTransactionListByCurrency.
     */
    override suspend fun getFilteredTransactions(request: GetTransactionRequest): Response<TransactionListResponse> =
        api.getTransactionListByCurrency(request)

    /**
     * History is the by-type listing.
     */
    override suspend fun getTransactionHistory(request: GetTransactionRequest): Response<TransactionListResponse> =
        api.getTransactionListByType(request)

    /**
     * Pending transactions come from the listing keyed on both type and currency.
     */
    override suspend fun getPendingTransactions(request: GetTransactionRequest): Response<TransactionListResponse> =
        api.getTransactionListByTypeAndCurrency(request)

    /**
     * Virtual card insight and outflows mirror the balance pair above, with card-specific response
     * types.
     */
    override suspend fun getVirtualCardExpenseInsight(request: GetTransactionRequest): Response<ExpenseInsightVirtualCardResponse> =
        api.getVirtualCardExpenseInsight(request)

    override suspend fun getVirtualCardExpenseOutflows(request: GetTransactionRequest): Response<ExpenseOutflowsVirtualCard> =
        api.getVirtualCardExpenseInsightByCategory(request)

    /**
     * Returns the api.getWithdrawMethods list as DepositMethod items. Three methods here share
     * that element type but call different endpoints.
     */
    override suspend fun getDepositMethodChoices(): Response<List<DepositMethod>> =
        api.getWithdrawMethods()

    override suspend fun withdrawGreyTag(request: GreyTagWithdrawRequest): Response<WithdrawalResponse> =
        api.greyTagWithdrawWallet(request)

    /**
     * Starts a Flutterwave payment through api.initiateFlutterwavePayment and returns its response
     * as-is.
     */
    override suspend fun payWithFlutterwave(request: FlutterwaveRequest): Response<FlutterwaveResponse> =
        api.initiateFlutterwavePayment(request)

    override suspend fun notifyAdmin(request: NotifyAdminRequest): Response<CustomResponse> =
        api.notifyAdmin(request)

    override suspend fun swap(request: SwapRequest): Response<CustomResponse> =
        api.swapWallet(request)

    override suspend fun updateExpenseCategory(request: UpdateExpenseCategoryRequest): Response<CustomResponse> =
        api.updateExpenseCategory(request)
}
