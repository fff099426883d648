/*
 * Declares, as one abstract class, the suspending transaction operations a concrete data source
 * must implement: deposits, withdrawals, conversions, swaps, receipts, fees, limits, expense
 * insights and transaction listings. Every operation returns its payload wrapped in the shared
 * Response type, so callers handle success and failure the same way for every call. Each method is
 * independent: the class holds no state and demands no call order. Several methods share request
 * or response types, so a change to one of those models touches every method that uses it.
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
 * Abstract rather than an interface, so a subclass can extend only one such base; every member is
 * abstract and must be overridden, and each is a suspend function, callable only from a coroutine
 * or another suspend function.
 */
abstract class ITransactionDataSource {

    abstract suspend fun verifyDeposit(
        request: DepositVerificationRequest
    ): Response<DepositVerificationResponse>

    /**
     * withdrawBill, withdraw and withdrawGreyTag each take a different request type but return the
     * same WithdrawalResponse, so callers can treat their results alike.
     */
    abstract suspend fun withdrawBill(
        request: WithdrawBillRequest
    ): Response<WithdrawalResponse>

    abstract suspend fun withdraw(
        request: WithdrawRequest
    ): Response<WithdrawalResponse>

    /**
     * cancelTransaction, notifyAdmin, swap and updateExpenseCategory all return the generic
     * CustomResponse rather than a model specific to the operation.
     */
    abstract suspend fun cancelTransaction(
        request: CancelTransactionRequest
    ): Response<CustomResponse>

    /**
     * convertTransaction and createTransaction both yield a TransactionResponse; only their
     * request types, ConvertRequest versus TransactionRequest, differ.
     */
    abstract suspend fun convertTransaction(
        request: ConvertRequest
    ): Response<TransactionResponse>

    abstract suspend fun createTransaction(
        request: TransactionRequest
    ): Response<TransactionResponse>

    abstract suspend fun generateReceipt(
        request: GenerateReceiptRequest
    ): Response<GenerateReceiptResponse>

    /**
     * Takes no arguments, so whatever identifies the session to refresh must come from the
     * implementing subclass; it returns a LoginResponse.
     */
    abstract suspend fun refreshSession(): Response<LoginResponse>

    /**
     * GetTransactionRequest is the input for seven methods here: both expense insight methods,
     * both expense outflow methods, and the filtered, history and pending listings.
     */
    abstract suspend fun getExpenseInsight(
        request: GetTransactionRequest
    ): Response<ExpenseInsightResponse>

    abstract suspend fun getExpenseOutflows(
        request: GetTransactionRequest
    ): Response<ExpenseOutflows>

    abstract suspend fun getSupportedBanks(): Response<List<SupportedBank>>

    /**
     * getDepositMethods, getDepositMethodOptions and getDepositMethodChoices have identical
     * signatures, taking no input and returning List<DepositMethod>; only the implementation tells
     * them apart.
     */
    abstract suspend fun getDepositMethods(): Response<List<DepositMethod>>

    abstract suspend fun getDepositMethodOptions(): Response<List<DepositMethod>>

    abstract suspend fun getExpenseCategories(): Response<List<ExpenseCategory>>

    abstract suspend fun getFees(
        request: FeesRequest
    ): Response<FeeResponse>

    /**
     * Takes a UsernameRequest, which is imported from the auth use-case package rather than the
     * domain model package.
     */
    abstract suspend fun getGreyDetails(
        request: UsernameRequest
    ): Response<GreyDetailsResponse>

    abstract suspend fun getTransactionLimits(): Response<TransactionLimitsResponse>

    /**
     * Of the four methods returning TransactionListResponse, this is the only one that takes no
     * request, so it cannot be narrowed by a GetTransactionRequest.
     */
    abstract suspend fun getAllTransactions(): Response<TransactionListResponse>

    abstract suspend fun getFilteredTransactions(
        request: GetTransactionRequest
    ): Response<TransactionListResponse>

    abstract suspend fun getTransactionHistory(
        request: GetTransactionRequest
    ): Response<TransactionListResponse>

    abstract suspend fun getPendingTransactions(
        request: GetTransactionRequest
    ): Response<TransactionListResponse>

    /**
     * Both virtual-card methods take the same request as their plain counterparts but return
     * virtual-card specific response models.
     */
    abstract suspend fun getVirtualCardExpenseInsight(
        request: GetTransactionRequest
    ): Response<ExpenseInsightVirtualCardResponse>

    abstract suspend fun getVirtualCardExpenseOutflows(
        request: GetTransactionRequest
    ): Response<ExpenseOutflowsVirtualCard>

    abstract suspend fun getDepositMethodChoices(): Response<List<DepositMethod>>

    abstract suspend fun withdrawGreyTag(
        request: GreyTagWithdrawRequest
    ): Response<WithdrawalResponse>

    abstract suspend fun payWithFlutterwave(
        request: FlutterwaveRequest
    ): Response<FlutterwaveResponse>

    abstract suspend fun notifyAdmin(
        request: NotifyAdminRequest
    ): Response<CustomResponse>

    abstract suspend fun swap(
        request: SwapRequest
    ): Response<CustomResponse>

    abstract suspend fun updateExpenseCategory(
        request: UpdateExpenseCategoryRequest
    ): Response<CustomResponse>

}
