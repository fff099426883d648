/*
 * Wraps each transaction endpoint in a suspend method that reports failure through its returned
 * Response and does not let ordinary exceptions escape. Every method runs the same steps in order:
 * an offline check that returns early, then a Ktor GET or POST on the injected HttpClient with an
 * Authorization header built at call time, then decoding of the reply into the method's result
 * type. POST methods send their request object as the body. GET methods give the request to their
 * *Url value, so its fields shape the address instead. The class keeps no state besides the
 * client, and nothing is cached between calls.
 */
package co.lanrevan.mobile.shared.data.source.network.transaction

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.base.exception.NetworkConnectionException
import co.lanrevan.mobile.shared.cache.SessionManager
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
import co.lanrevan.mobile.shared.utils.handleError
import co.lanrevan.mobile.shared.utils.networkSystem.isNetworkAvailable
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody

/**
 * The transaction endpoints; each path comes from the *Url class beside this file. Like the other
 * API classes, every call checks connectivity first, sends the user token under the "Hash"
 * scheme, and turns any exception into a Response through handleError.
 */
class TransactionApi(private val httpClient: HttpClient) {
    /**
     * Confirms a deposit by posting the verification request to VerifyDepositUrl. That Url is used
     * as a value and not constructed per call. On success it yields the decoded
     * DepositVerificationResponse.
     */
    suspend fun verifyDepositTransaction(request: DepositVerificationRequest): Response<DepositVerificationResponse> {
        // This check sits outside the try. When offline, no SessionManager is created and nothing
        // is sent. The caller gets an Error holding a NetworkConnectionException, null in its
        // second slot and the fixed message text.
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            // From here on, anything that throws ends in the catch below, including reading the
            // token, sending and decoding.
            val response = httpClient.post {
                url(VerifyDepositUrl)
                // A new SessionManager is built on every call. The token sent is therefore
                // whatever is stored at request time, not when this TransactionApi was created.
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                // setBody hands the request object to the client to encode. The call depends on
                // the client being able to serialize DepositVerificationRequest.
                setBody(request)
            }.body<DepositVerificationResponse>()
            // body<T>() has already decoded the reply by this point. A reply whose shape does not
            // match DepositVerificationResponse throws and becomes an error result, not a crash.
            Response.Success(response)
        } catch (e: Exception) {
            // The catch takes any Exception. A cancelled coroutine's CancellationException is one
            // too, so cancellation is also returned through handleError and not rethrown.
            handleError(e)
        }
    }

    /**
     * Bill withdrawal and wallet withdrawal share the WithdrawalResponse result type. They post
     * different request types to different fixed Url values.
     */
    suspend fun withdrawBill(request: WithdrawBillRequest): Response<WithdrawalResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.post {
                url(WithdrawBillUrl)
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                setBody(request)
            }.body<WithdrawalResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Follows the same pattern as withdrawBill, with a WithdrawRequest on WithdrawWalletUrl. Both
     * Url values are used directly, not constructed.
     */
    suspend fun withdrawWallet(request: WithdrawRequest): Response<WithdrawalResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.post {
                url(WithdrawWalletUrl)
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                setBody(request)
            }.body<WithdrawalResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * CancelTransactionUrl takes no arguments, so the request body is the only per-call input
     * saying what is cancelled. The reply decodes into the generic CustomResponse.
     */
    suspend fun cancelTransaction(request: CancelTransactionRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.post {
                // Url types written with () are built anew on each call, unlike the ones passed as
                // bare values.
                url(CancelTransactionUrl())
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                setBody(request)
            }.body<CustomResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * convertFunds and createDepositTransaction both decode a TransactionResponse. They differ
     * only in path and request type.
     */
    suspend fun convertFunds(request: ConvertRequest): Response<TransactionResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.post {
                url(ConvertFundsUrl())
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                setBody(request)
            }.body<TransactionResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * This deposit path is the same one initiateFlutterwavePayment posts to. Here the reply is
     * read as a TransactionResponse.
     */
    suspend fun createDepositTransaction(request: TransactionRequest): Response<TransactionResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.post {
                url(CreateDepositTransactionUrl())
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                setBody(request)
            }.body<TransactionResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * This is a GET, so the GenerateReceiptRequest is never sent as a body. It is given to
     * GenerateTransactionReceiptUrl, and whatever it carries travels in the address.
     */
    suspend fun generateTransactionReceipt(request: GenerateReceiptRequest): Response<GenerateReceiptResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.get {
                url(GenerateTransactionReceiptUrl(request))
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }.body<GenerateReceiptResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Posts with no body at all, so the only per-user input is the token in the header. The reply
     * is decoded as a LoginResponse.
     */
    suspend fun generateWithdrawMFA(): Response<LoginResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.post {
                url(GenerateWithdrawMfaUrl())
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }.body<LoginResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * The insight calls come in pairs: an overall figure and a by-category breakdown, each for
     * balances and for virtual cards. All four take a GetTransactionRequest, which only their Url
     * type turns into an address.
     */
    suspend fun getBalanceExpenseInsight(request: GetTransactionRequest): Response<ExpenseInsightResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.get {
                url(GetBalanceExpenseInsightUrl(request))
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }.body<ExpenseInsightResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Uses the same request and Url pattern as getBalanceExpenseInsight. The reply is decoded as
     * ExpenseOutflows instead of an insight response.
     */
    suspend fun getBalanceExpenseInsightByCategory(request: GetTransactionRequest): Response<ExpenseOutflows> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.get {
                url(GetBalanceExpenseInsightByCategoryUrl(request))
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }.body<ExpenseOutflows>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * No-argument list endpoints decode straight into a List. An empty JSON array gives an empty
     * list inside Success, not an error.
     */
    suspend fun getBanks(): Response<List<SupportedBank>> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.get {
                url(GetBanksUrl())
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }.body<List<SupportedBank>>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * The deposit methods, getExchangeFee and getWithdrawMethods all decode into
     * List<DepositMethod>. All three share one per-item shape.
     */
    suspend fun getDepositMethods(): Response<List<DepositMethod>> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.get {
                url(GetDepositMethodsUrl())
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }.body<List<DepositMethod>>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun getExchangeFee(): Response<List<DepositMethod>> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.get {
                url(GetExchangeFeeUrl())
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }.body<List<DepositMethod>>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Fetches the category list that updateExpenseCategory's request refers to. It returns
     * whatever list the server sends, in its order.
     */
    suspend fun getExpenseCategories(): Response<List<ExpenseCategory>> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.get {
                url(GetExpenseCategoriesUrl())
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }.body<List<ExpenseCategory>>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * getFees is a POST, so the FeesRequest goes in the body and not in the address, unlike the
     * GET lookups around it.
     */
    suspend fun getFees(request: FeesRequest): Response<FeeResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.post {
                url(GetFeesUrl())
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                setBody(request)
            }.body<FeeResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Looks up another user from a UsernameRequest. GetGreyTagDetailsUrl places it in the address
     * of a GET, and the reply decodes into GreyDetailsResponse.
     */
    suspend fun getGreyTagDetails(request: UsernameRequest): Response<GreyDetailsResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.get {
                url(GetGreyTagDetailsUrl(request))
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }.body<GreyDetailsResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Takes no input and returns the limits for the token's user as a TransactionLimitsResponse.
     */
    suspend fun getTransactionLimits(): Response<TransactionLimitsResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.get {
                url(GetTransactionLimitsUrl())
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }.body<TransactionLimitsResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * The four list calls all decode a TransactionListResponse. They differ only in which Url type
     * builds the address: no filter here, then currency, type, or both, all taken from the same
     * GetTransactionRequest.
     */
    suspend fun getTransactionList(): Response<TransactionListResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.get {
                url(GetTransactionListUrl())
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }.body<TransactionListResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * GetTransactionListByCurrencyUrl decides which fields of the GetTransactionRequest reach the
     * server. Fields it does not read are dropped.
     */
    suspend fun getTransactionListByCurrency(request: GetTransactionRequest): Response<TransactionListResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.get {
                url(GetTransactionListByCurrencyUrl(request))
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }.body<TransactionListResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    suspend fun getTransactionListByType(request: GetTransactionRequest): Response<TransactionListResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.get {
                url(GetTransactionListByTypeUrl(request))
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }.body<TransactionListResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * This list call combines the type and currency filters. A single GetTransactionRequest object
     * feeds both.
     */
    suspend fun getTransactionListByTypeAndCurrency(request: GetTransactionRequest): Response<TransactionListResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.get {
                url(GetTransactionListByTypeAndCurrencyUrl(request))
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }.body<TransactionListResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * The virtual-card counterpart of getBalanceExpenseInsight. It is decoded into
     * ExpenseInsightVirtualCardResponse, so balance and card insights are separate types.
     */
    suspend fun getVirtualCardExpenseInsight(request: GetTransactionRequest): Response<ExpenseInsightVirtualCardResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.get {
                url(GetVirtualCardExpenseInsightUrl(request))
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }.body<ExpenseInsightVirtualCardResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * The by-category breakdown for virtual cards. Its reply type is ExpenseOutflowsVirtualCard,
     * not ExpenseOutflows.
     */
    suspend fun getVirtualCardExpenseInsightByCategory(request: GetTransactionRequest): Response<ExpenseOutflowsVirtualCard> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.get {
                url(GetVirtualCardExpenseInsightByCategoryUrl(request))
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }.body<ExpenseOutflowsVirtualCard>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Withdraw methods decode into the same DepositMethod element type as getDepositMethods.
     * Callers can treat both lists alike.
     */
    suspend fun getWithdrawMethods(): Response<List<DepositMethod>> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.get {
                url(GetWithdrawMethodsUrl())
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
            }.body<List<DepositMethod>>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Withdraws to another user's tag. Like the other two withdrawals, it decodes into
     * WithdrawalResponse.
     */
    suspend fun greyTagWithdrawWallet(request: GreyTagWithdrawRequest): Response<WithdrawalResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.post {
                url(GreyTagWithdrawWalletUrl())
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                setBody(request)
            }.body<WithdrawalResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * No path for this call is in the tree; the card checkout is started on the deposit route.
     */
    suspend fun initiateFlutterwavePayment(request: FlutterwaveRequest): Response<FlutterwaveResponse> {
        // Posts the FlutterwaveRequest and reads the reply as a FlutterwaveResponse.
        // createDepositTransaction, on the same path, reads a TransactionResponse instead.
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.post {
                url(CreateDepositTransactionUrl())
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                setBody(request)
            }.body<FlutterwaveResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * notifyAdmin, swapWallet and updateExpenseCategory all decode into CustomResponse.
     * cancelTransaction also returns this generic reply.
     */
    suspend fun notifyAdmin(request: NotifyAdminRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.post {
                url(NotifyAdminUrl())
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                setBody(request)
            }.body<CustomResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * A swap sends only the SwapRequest body. Its reply is the generic CustomResponse, not a
     * TransactionResponse like convertFunds.
     */
    suspend fun swapWallet(request: SwapRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.post {
                url(SwapWalletUrl())
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                setBody(request)
            }.body<CustomResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * UpdateExpenseCategoryUrl is used as a value, like VerifyDepositUrl. The category change
     * itself travels in the request body.
     */
    suspend fun updateExpenseCategory(request: UpdateExpenseCategoryRequest): Response<CustomResponse> {
        if (!isNetworkAvailable()) return Response.Error(NetworkConnectionException(), null, "Internet connection required")
        return try {
            val response = httpClient.post {
                url(UpdateExpenseCategoryUrl)
                header("Authorization", "Hash ${SessionManager().getUserToken()}")
                setBody(request)
            }.body<CustomResponse>()
            Response.Success(response)
        } catch (e: Exception) {
            // A new method here keeps failures uniform with the others only if it also puts the
            // offline check before the try and the header inside the request.
            handleError(e)
        }
    }
}
