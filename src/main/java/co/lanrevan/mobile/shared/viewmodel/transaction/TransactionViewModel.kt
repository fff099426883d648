/*
 * Connects the transaction screens to the transaction use cases. Every operation method except
 * notifyAdmin posts AppState.Loading to its LiveData first. It then calls launchCoroutine with the
 * injected coroutine context, the shared exceptionHandler and a Job picked for that operation,
 * runs one injected use case, and posts that use case's Response as converted by toAppState. Every
 * public MutableLiveData starts at AppState.Default, and the UIEvent-typed ones get a fresh
 * UIEvent around each state they receive. Some methods share a Job or a result LiveData with
 * another method, so two different calls can feed one observer. onCleared cancels every Job when
 * the ViewModel is discarded.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.WithdrawBillRequest
import co.lanrevan.mobile.shared.domain.model.WithdrawRequest
import co.lanrevan.mobile.shared.domain.model.CancelTransactionRequest
import co.lanrevan.mobile.shared.domain.model.GenerateReceiptRequest
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionRequest
import co.lanrevan.mobile.shared.domain.usecase.auth.UsernameRequest
import co.lanrevan.mobile.shared.domain.model.NotifyAdminRequest
import co.lanrevan.mobile.shared.domain.model.SwapRequest
import co.lanrevan.mobile.shared.domain.usecase.transaction.UpdateExpenseCategoryRequest
import co.lanrevan.mobile.shared.domain.usecase.transaction.DepositVerificationRequest
import co.lanrevan.mobile.shared.domain.model.FeesRequest
import co.lanrevan.mobile.shared.domain.model.ConvertRequest
import co.lanrevan.mobile.shared.domain.model.TransactionRequest
import co.lanrevan.mobile.shared.domain.model.GreyTagWithdrawRequest
import dev.icerock.moko.mvvm.livedata.postValue
import co.lanrevan.mobile.shared.di.lazyInjector as kodeinInjector
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.DepositMethod
import co.lanrevan.mobile.shared.domain.model.ExpenseCategory
import co.lanrevan.mobile.shared.domain.model.ExpenseInsightResponse
import co.lanrevan.mobile.shared.domain.model.ExpenseInsightVirtualCardResponse
import co.lanrevan.mobile.shared.domain.model.ExpenseOutflows
import co.lanrevan.mobile.shared.domain.model.ExpenseOutflowsVirtualCard
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import co.lanrevan.mobile.shared.domain.model.FlutterwaveResponse
import co.lanrevan.mobile.shared.domain.model.GenerateReceiptResponse
import co.lanrevan.mobile.shared.domain.model.GreyDetailsResponse
import co.lanrevan.mobile.shared.domain.model.LoginResponse
import co.lanrevan.mobile.shared.domain.model.SupportedBank
import co.lanrevan.mobile.shared.domain.model.TransactionLimitsResponse
import co.lanrevan.mobile.shared.domain.model.TransactionListResponse
import co.lanrevan.mobile.shared.domain.model.TransactionRequestBeneficiary
import co.lanrevan.mobile.shared.domain.model.TransactionResponse
import co.lanrevan.mobile.shared.domain.model.WithdrawalResponse
import co.lanrevan.mobile.shared.domain.usecase.transaction.CancelTransactionUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.ConvertFundsUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.CreateDepositTransactionUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.DepositVerificationResponse
import co.lanrevan.mobile.shared.domain.usecase.transaction.GenerateTransactionReceiptUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GenerateWithdrawMFAUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetBalanceExpenseInsightByCategoryUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetBalanceExpenseInsightUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetBanksUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetDepositMethodUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetExchangeFeeUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetExpenseCategoriesUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetFeesUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetGreyTagDetailsUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionLimitsUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionListByCurrencyUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionListByTypeAndCurrencyUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionListByTypeUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionListUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetVirtualCardExpenseInsightByCategoryUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetVirtualCardExpenseInsightUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetWithdrawMethodUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.GreyTagWithdrawWalletUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.InitiateFlutterwavePaymentUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.NotifyAdminUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.SwapWalletUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.UpdateExpenseCategoryUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.VerifyTransactionUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.WithdrawBillUseCase
import co.lanrevan.mobile.shared.domain.usecase.transaction.WithdrawWalletUseCase
import co.lanrevan.mobile.shared.utils.UIEvent
import co.lanrevan.mobile.shared.utils.coroutines.launchCoroutine

import dev.icerock.moko.mvvm.livedata.MutableLiveData
import dev.icerock.moko.mvvm.viewmodel.ViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

import org.kodein.di.instance

/**
 * Holds one result LiveData per operation, plus the injected use cases and the Jobs that the
 * launches run under. It keeps no other mutable state, so the LiveData values are the only record
 * of what each call returned.
 */
class TransactionViewModel : ViewModel() {

    //LiveData
    val transactionList = MutableLiveData<AppState<TransactionListResponse>>(AppState.Default())
    /**
     * Only getBalanceExpenseInsightByCategory writes this field. It wraps Loading and the result
     * each in a new UIEvent, so they arrive as two separate events.
     */
    val expenseOutflows = MutableLiveData<UIEvent<AppState<ExpenseOutflows>>>(
        UIEvent(AppState.Default())
    )
    /**
     * Only getVirtualCardExpenseInsightByCategory writes this field, with Loading and the result
     * each wrapped in a new UIEvent.
     */
    val virtualCardExpenseOutflows = MutableLiveData<UIEvent<AppState<ExpenseOutflowsVirtualCard>>>(
        UIEvent(AppState.Default())
    )

    /**
     * Both method lists use the DepositMethod model. getDepositMethods fills depositMethods, and
     * getWithdrawalMethods fills withdrawalMethods.
     */
    val depositMethods = MutableLiveData<AppState<List<DepositMethod>>>(AppState.Default())
    val withdrawalMethods = MutableLiveData<AppState<List<DepositMethod>>>(AppState.Default())

    /**
     * The only writer in this class is generateWithdrawMFA, which posts the MFA request's Loading
     * state and result here.
     */
    val loginEvent = MutableLiveData<UIEvent<AppState<LoginResponse>>>(
        UIEvent(
            AppState.Default()
        )
    )
    /**
     * Set by createDepositTransaction. convertFunds runs under the same depositJob but reports to
     * its own convertFunds field instead.
     */
    val depositTransaction = MutableLiveData<AppState<TransactionResponse>>(AppState.Default())
    val flutterwavePayment = MutableLiveData<AppState<FlutterwaveResponse>>(AppState.Default())
    /**
     * Written by both cancelTransaction and notifyAdmin. Only cancelTransaction posts Loading
     * here, so notifyAdmin's outcome arrives straight after whatever state was last posted.
     */
    val transactionCancelResult = MutableLiveData<AppState<CustomResponse>>(AppState.Default())
    /**
     * Written only by swapWallet.
     */
    val swapWalletResult = MutableLiveData<AppState<CustomResponse>>(AppState.Default())
    /**
     * withdrawWallet and withdrawBill run under the same withdrawJob but report here and to
     * withdrawBillResult respectively. A screen must observe the field that matches the method it
     * called.
     */
    val withdrawWalletResult = MutableLiveData<AppState<WithdrawalResponse>>(AppState.Default())
    val withdrawBillResult = MutableLiveData<AppState<WithdrawalResponse>>(AppState.Default())
    val withdrawMfaResult = MutableLiveData<AppState<WithdrawalResponse>>(AppState.Default())
    val greyTagDetails = MutableLiveData<AppState<GreyDetailsResponse>>(AppState.Default())
    /**
     * Filled by getFees. getFeesOnce calls the same GetFeesUseCase but posts to exchangeFee,
     * wrapped in UIEvent, so the two fee calls never write to each other's LiveData.
     */
    val fees = MutableLiveData<AppState<FeeResponse>>(AppState.Default())
    val exchangeFee = MutableLiveData<UIEvent<AppState<FeeResponse>>>(
        UIEvent(AppState.Default())
    )
    /**
     * Filled by getTransactionLimits, which takes no arguments, with each state wrapped in
     * UIEvent.
     */
    val transactionLimits = MutableLiveData<UIEvent<AppState<TransactionLimitsResponse>>>(
        UIEvent(AppState.Default())
    )

    /**
     * Filled by generateTransactionReceipt.
     */
    val transactionReceipt =
        MutableLiveData<AppState<GenerateReceiptResponse>>(AppState.Default())
    /**
     * Has the same TransactionResponse type as depositTransaction and is written only by the
     * method of the same name. Kotlin tells the property and the function apart by the call
     * parentheses.
     */
    val convertFunds = MutableLiveData<AppState<TransactionResponse>>(AppState.Default())
    /**
     * Filled by getSupportedBanks with the list the banks use case returns.
     */
    val supportedBanks = MutableLiveData<AppState<List<SupportedBank>>>(AppState.Default())
    /**
     * Written only by greyTagWithdraw, which shares this property's name.
     */
    val greyTagWithdraw = MutableLiveData<AppState<WithdrawalResponse>>(AppState.Default())
    /**
     * Filled by verifyDepositTransaction.
     */
    val depositVerification =
        MutableLiveData<AppState<DepositVerificationResponse>>(AppState.Default())
    /**
     * Filled by getExpenseCategories. The list is held nowhere else in this class.
     */
    val expenseCategories = MutableLiveData<UIEvent<AppState<List<ExpenseCategory>>>>(
        UIEvent(AppState.Default())
    )
    /**
     * Filled by getBalanceExpenseInsight. The by-category variant reports to expenseOutflows
     * instead.
     */
    val balanceExpenseInsight = MutableLiveData<UIEvent<AppState<ExpenseInsightResponse>>>(
        UIEvent(AppState.Default())
    )
    /**
     * Filled by getVirtualCardExpenseInsight. The by-category variant reports to
     * virtualCardExpenseOutflows instead.
     */
    val virtualCardExpenseInsight =
        MutableLiveData<UIEvent<AppState<ExpenseInsightVirtualCardResponse>>>(
            UIEvent(AppState.Default())
        )

    /**
     * Filled by updateExpenseCategory, with each state wrapped in UIEvent.
     */
    val expenseCategoryUpdate = MutableLiveData<UIEvent<AppState<CustomResponse>>>(
        UIEvent(AppState.Default())
    )

    //Usecase
    private val mGetTransactionLimitsUseCase: GetTransactionLimitsUseCase by kodeinInjector.instance()
    /**
     * Every use case is obtained from the Kodein container through property delegation, so this
     * class never constructs one. Changing an implementation means changing its binding, not this
     * class.
     */
    private val mGetTransactionListUseCase: GetTransactionListUseCase by kodeinInjector.instance()
    private val mGetTransactionListByTypeUseCase: GetTransactionListByTypeUseCase by kodeinInjector.instance()
    private val mGetTransactionListByTypeAndCurrencyUseCase:
            GetTransactionListByTypeAndCurrencyUseCase by kodeinInjector.instance()
    private val mGetTransactionListByCurrencyUseCase: GetTransactionListByCurrencyUseCase by kodeinInjector.instance()
    private val mGetDepositMethodUseCase: GetDepositMethodUseCase by kodeinInjector.instance()
    private val mGetWithdrawMethodUseCase: GetWithdrawMethodUseCase by kodeinInjector.instance()
    private val mCreateDepositTransactionUseCase: CreateDepositTransactionUseCase by kodeinInjector.instance()
    private val mInitiateFlutterwavePaymentUseCase: InitiateFlutterwavePaymentUseCase by
    kodeinInjector.instance()

    private val mGetExchangeFeeUseCase: GetExchangeFeeUseCase by kodeinInjector.instance()
    private val mNotifyAdminUseCase: NotifyAdminUseCase by kodeinInjector.instance()
    private val mSwapWalletUseCase: SwapWalletUseCase by kodeinInjector.instance()
    private val mWithdrawWalletUseCase: WithdrawWalletUseCase by kodeinInjector.instance()
    private val mWithdrawBillUseCase: WithdrawBillUseCase by kodeinInjector.instance()
    private val mGenerateWithdrawMFAUseCase: GenerateWithdrawMFAUseCase by kodeinInjector.instance()
    private val mGreyTagWithdrawWalletUseCase: GreyTagWithdrawWalletUseCase by kodeinInjector.instance()
    private val mGetGreyTagDetailsUseCase: GetGreyTagDetailsUseCase by kodeinInjector.instance()
    private val mConvertFundsUseCase: ConvertFundsUseCase by kodeinInjector.instance()
    private val mGetBanksUseCase: GetBanksUseCase by kodeinInjector.instance()
    private val mGetFeesUseCase: GetFeesUseCase by kodeinInjector.instance()
    private val mGenerateTransactionReceiptUseCase: GenerateTransactionReceiptUseCase by kodeinInjector.instance()
    private val mCancelTransactionUseCase: CancelTransactionUseCase by kodeinInjector.instance()
    private val mVerifyTransactionUseCase: VerifyTransactionUseCase by kodeinInjector.instance()
    private val mGetExpenseCategoriesUseCase: GetExpenseCategoriesUseCase by kodeinInjector.instance()
    private val mGetBalanceExpenseInsightUseCase: GetBalanceExpenseInsightUseCase by kodeinInjector.instance()
    private val mGetVirtualCardExpenseInsightUseCase:
            GetVirtualCardExpenseInsightUseCase by kodeinInjector.instance()
    private val mUpdateExpenseCategoryUseCase: UpdateExpenseCategoryUseCase by kodeinInjector.instance()

    private val mGetBalanceExpenseInsightByCategoryUseCase:
            GetBalanceExpenseInsightByCategoryUseCase by kodeinInjector.instance()
    private val mGetVirtualCardExpenseInsightByCategoryUseCase:
            GetVirtualCardExpenseInsightByCategoryUseCase by kodeinInjector.instance()

    //all jobs
    private val coroutineContext: CoroutineContext by kodeinInjector.instance()
    /**
     * One Job per operation, handed to launchCoroutine on each call. Five Jobs are each used by
     * two methods: withdrawJob (withdrawBill, withdrawWallet), feesJob (getFees, getFeesOnce),
     * depositJob (createDepositTransaction, convertFunds), balanceInsightJob (both balance insight
     * methods) and virtualCardInsightJob (both virtual card insight methods).
     */
    private val transactionListJob = Job()
    private val transactionListByTypeJob = Job()
    private val transactionListByTypeAndCurrencyJob = Job()
    private val transactionListByCurrencyJob = Job()
    private val depositMethodsJob = Job()
    private val flutterwaveJob = Job()
    private val depositJob = Job()
    private val feesJob = Job()
    private val receiptJob = Job()
    private val exchangeFeeJob = Job()
    private val swapJob = Job()
    private val withdrawJob = Job()
    private val withdrawMfaJob = Job()
    private val greyTagWithdrawJob = Job()
    private val greyTagDetailsJob = Job()
    private val notifyAdminJob = Job()

    private val withdrawalMethodsJob = Job()
    private val supportedBanksJob = Job()
    private val cancelJob = Job()
    private val verifyJob = Job()
    private val transactionLimitsJob = Job()
    private val expenseCategoriesJob = Job()
    private val balanceInsightJob = Job()
    private val virtualCardInsightJob = Job()
    private val updateCategoryJob = Job()

    /**
     * Shared by every launch. It only prints the stack trace and posts nothing, so if a failure
     * reaches it after Loading was posted, that LiveData keeps its Loading state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    // Turns a use case Response into the AppState the LiveData holds.
    private fun <T> Response<T>.toAppState(): AppState<T> = when (this) {
        is Response.Success -> AppState.Success(this)
        is Response.Error -> AppState.Error(this)
    }

    /**
     * Builds a WithdrawBillRequest from the eleven arguments in the order listed and posts the use
     * case's outcome to withdrawBillResult. Nulls pass through unchanged.
     */
    fun withdrawBill(
        quoteId: String?,
        currency: String?,
        amount: Float?,
        operatorId: String?,
        productId: String?,
        accountNumber: String?,
        country: String?,
        email: String?,
        personalizedMessage: String?,
        code: String?,
        confirmationToken: String?,
    ) {
        // withdrawJob is the same Job that withdrawWallet uses, though each method posts to its
        // own result field.
        launchCoroutine(
            coroutineContext,
            exceptionHandler,
            withdrawJob
        ) {
            // Loading is posted before the use case runs, so an observer can show progress while
            // the request is in flight. The other operation methods, except notifyAdmin, follow
            // the same order.
            withdrawBillResult.postValue(AppState.Loading())

            // The arguments are positional, and ten of the eleven are String?. The order here must
            // follow WithdrawBillRequest's constructor, because the compiler cannot catch two
            // swapped strings.
            mWithdrawBillUseCase.execute(WithdrawBillRequest(
                quoteId,
                currency,
                amount,
                operatorId,
                productId,
                accountNumber,
                country,
                email,
                personalizedMessage,
                code,
                confirmationToken
            )).let {
                // toAppState maps both Success and Error into the same LiveData. The observer
                // tells them apart by the AppState subtype.
                withdrawBillResult.postValue(it.toAppState())
            }
        }
    }

    /**
     * The caller builds the beneficiary object. saveBeneficiary is passed through as given, null
     * included, and the outcome lands in withdrawWalletResult.
     */
    fun withdrawWallet(
        amount: Float?,
        sourceCurrency: String?,
        destinationCurrency: String?,
        quoteId: String?,
        description: String?,
        beneficiary: TransactionRequestBeneficiary?,
        code: String?,
        confirmationToken: String?,
        saveBeneficiary: Boolean?
    ) {
        launchCoroutine(
            coroutineContext,
            exceptionHandler,
            withdrawJob
        ) {
            withdrawWalletResult.postValue(AppState.Loading())

            // The arguments go in the request's order. Most of these are String?, so a swapped
            // pair still compiles. Match them by name when editing.
            mWithdrawWalletUseCase.execute(WithdrawRequest(
                amount,
                sourceCurrency,
                destinationCurrency,
                quoteId,
                description,
                beneficiary,
                code,
                confirmationToken,
                saveBeneficiary
            )).let {
                withdrawWalletResult.postValue(it.toAppState())
            }
        }
    }

    /**
     * A null transactionId is passed to the use case unchanged.
     */
    fun cancelTransaction(transactionId: String?) {
        launchCoroutine(
            coroutineContext,
            exceptionHandler,
            cancelJob
        ) {
            transactionCancelResult.postValue(AppState.Loading())

            mCancelTransactionUseCase.execute(CancelTransactionRequest(
                transactionId
            )).let {
                // This is the same field notifyAdmin posts to, so an observer here receives both
                // methods' outcomes.
                transactionCancelResult.postValue(it.toAppState())
            }
        }
    }

    /**
     * transactionId may be null but type must not. Both go into GenerateReceiptRequest in that
     * order, and the outcome lands in transactionReceipt.
     */
    fun generateTransactionReceipt(transactionId: String?, type: String) {
        launchCoroutine(
            coroutineContext,
            exceptionHandler,
            receiptJob
        ) {
            transactionReceipt.postValue(AppState.Loading())
            mGenerateTransactionReceiptUseCase.execute(GenerateReceiptRequest(
                transactionId, type
            )).let {
                transactionReceipt.postValue(it.toAppState())
            }
        }
    }

    /**
     * The result lands in loginEvent, separate from the withdrawal results.
     */
    fun generateWithdrawMFA() {
        launchCoroutine(
            coroutineContext,
            exceptionHandler,
            withdrawMfaJob
        ) {
            // Both the Loading state and the result get a new UIEvent, matching loginEvent's
            // element type.
            loginEvent.postValue(UIEvent(AppState.Loading()))
            mGenerateWithdrawMFAUseCase.execute().let {
                loginEvent.postValue(UIEvent(it.toAppState()))
            }
        }
    }

    /**
     * Nulls become empty strings before the request is built. For example,
     * getBalanceExpenseInsight(null, "a", "b") sends currency "", startDate "a" and endDate "b".
     * category is not named here, so GetTransactionRequest's own default for it applies.
     */
    fun getBalanceExpenseInsight(currency: String?, startDate: String?, endDate: String?) {
        launchCoroutine(
            coroutineContext,
            exceptionHandler,
            balanceInsightJob
        ) {
            balanceExpenseInsight.postValue(UIEvent(AppState.Loading()))
            mGetBalanceExpenseInsightUseCase.execute(GetTransactionRequest(
                currency = currency.orEmpty(), startDate = startDate.orEmpty(), endDate = endDate.orEmpty()
            )).let {
                balanceExpenseInsight.postValue(UIEvent(it.toAppState()))
            }
        }
    }

    /**
     * Only category is nullable. A null category is sent as "", while currency and the two dates
     * pass through unchanged.
     */
    fun getBalanceExpenseInsightByCategory(
        category: String?,
        currency: String,
        startDate: String,
        endDate: String
    ) {
        // This shares balanceInsightJob with getBalanceExpenseInsight, but its results land in
        // expenseOutflows.
        launchCoroutine(
            coroutineContext,
            exceptionHandler,
            balanceInsightJob
        ) {
            expenseOutflows.postValue(UIEvent(AppState.Loading()))
            mGetBalanceExpenseInsightByCategoryUseCase.execute(GetTransactionRequest(
                category = category.orEmpty(), currency = currency, startDate = startDate, endDate = endDate
            )).let {
                expenseOutflows.postValue(UIEvent(it.toAppState()))
            }
        }
    }

    /**
     * Takes no input. The whole list the use case returns replaces depositMethods' value.
     */
    fun getDepositMethods() {
        launchCoroutine(
            coroutineContext,
            exceptionHandler,
            depositMethodsJob
        ) {
            depositMethods.postValue(AppState.Loading())
            mGetDepositMethodUseCase.execute().let {
                depositMethods.postValue(it.toAppState())
            }
        }
    }

    /**
     * Each call posts a new UIEvent for Loading and another for the result. Nothing is cached, so
     * a second call fetches again.
     */
    fun getExpenseCategories() {
        launchCoroutine(
            coroutineContext,
            exceptionHandler,
            expenseCategoriesJob
        ) {
            expenseCategories.postValue(UIEvent(AppState.Loading()))
            mGetExpenseCategoriesUseCase.execute().let {
                expenseCategories.postValue(UIEvent(it.toAppState()))
            }
        }
    }

    /**
     * orEmpty turns a null tag into "", so UsernameRequest always receives a non-null string.
     */
    fun getGreyTagDetails(tag: String?) {
        launchCoroutine(
            coroutineContext,
            exceptionHandler,
            greyTagDetailsJob
        ) {
            greyTagDetails.postValue(AppState.Loading())
            mGetGreyTagDetailsUseCase.execute(UsernameRequest(
                tag.orEmpty()
            )).let {
                greyTagDetails.postValue(it.toAppState())
            }
        }
    }

    /**
     * Runs when the ViewModel is discarded. After super.onCleared it cancels all 25 Jobs declared
     * above, one by one.
     */
    override fun onCleared() {
        super.onCleared()
        // Job.cancel on an already cancelled job has no effect, so each check only skips a call
        // that would change nothing.
        if (!transactionListJob.isCancelled)
            transactionListJob.cancel()
        if (!transactionListByTypeJob.isCancelled)
            transactionListByTypeJob.cancel()
        if (!transactionListByTypeAndCurrencyJob.isCancelled)
            transactionListByTypeAndCurrencyJob.cancel()
        if (!transactionListByCurrencyJob.isCancelled)
            transactionListByCurrencyJob.cancel()
        if (!depositMethodsJob.isCancelled)
            depositMethodsJob.cancel()
        if (!flutterwaveJob.isCancelled)
            flutterwaveJob.cancel()
        if (!depositJob.isCancelled)
            depositJob.cancel()
        if (!feesJob.isCancelled)
            feesJob.cancel()
        if (!exchangeFeeJob.isCancelled)
            exchangeFeeJob.cancel()
        if (!swapJob.isCancelled)
            swapJob.cancel()
        if (!withdrawJob.isCancelled)
            withdrawJob.cancel()
        if (!notifyAdminJob.isCancelled)
            notifyAdminJob.cancel()
        if (!withdrawalMethodsJob.isCancelled)
            withdrawalMethodsJob.cancel()
        if (!supportedBanksJob.isCancelled)
            supportedBanksJob.cancel()
        if (!cancelJob.isCancelled)
            cancelJob.cancel()
        if (!receiptJob.isCancelled)
            receiptJob.cancel()
        if (!withdrawMfaJob.isCancelled)
            withdrawMfaJob.cancel()
        if (!greyTagWithdrawJob.isCancelled)
            greyTagWithdrawJob.cancel()
        if (!greyTagDetailsJob.isCancelled)
            greyTagDetailsJob.cancel()
        if (!verifyJob.isCancelled)
            verifyJob.cancel()
        if (!transactionLimitsJob.isCancelled)
            transactionLimitsJob.cancel()
        if (!expenseCategoriesJob.isCancelled)
            expenseCategoriesJob.cancel()
        if (!balanceInsightJob.isCancelled)
            balanceInsightJob.cancel()
        if (!virtualCardInsightJob.isCancelled)
            virtualCardInsightJob.cancel()
        if (!updateCategoryJob.isCancelled)
            updateCategoryJob.cancel()
    }

    /**
     * Takes no input and replaces supportedBanks with the list the banks use case returns.
     */
    fun getSupportedBanks() {
        launchCoroutine(
            coroutineContext,
            exceptionHandler,
            supportedBanksJob
        ) {
            supportedBanks.postValue(AppState.Loading())
            mGetBanksUseCase.execute().let {
                supportedBanks.postValue(it.toAppState())
            }
        }
    }

    /**
     * Takes no input. The limits result is wrapped in UIEvent, like the Loading state before it.
     */
    fun getTransactionLimits() {
        launchCoroutine(
            coroutineContext,
            exceptionHandler,
            transactionLimitsJob
        ) {
            transactionLimits.postValue(UIEvent(AppState.Loading()))
            mGetTransactionLimitsUseCase.execute().let {
                transactionLimits.postValue(UIEvent(it.toAppState()))
            }
        }
    }

    /**
     * Always sends currency "USD", and only the two dates come from the arguments. No category is
     * named, so the request's default applies.
     */
    fun getVirtualCardExpenseInsight(startDate: String, endDate: String) {
        launchCoroutine(
            coroutineContext,
            exceptionHandler,
            virtualCardInsightJob
        ) {
            virtualCardExpenseInsight.postValue(UIEvent(AppState.Loading()))
            mGetVirtualCardExpenseInsightUseCase.execute(GetTransactionRequest(
                currency = "USD", startDate = startDate, endDate = endDate
            )).let {
                virtualCardExpenseInsight.postValue(UIEvent(it.toAppState()))
            }
        }
    }

    fun getVirtualCardExpenseInsightByCategory(
        category: String?,
        currency: String,
        startDate: String,
        endDate: String
    ) {
        // This shares virtualCardInsightJob with getVirtualCardExpenseInsight, but its results land
        // in virtualCardExpenseOutflows.
        launchCoroutine(
            coroutineContext,
            exceptionHandler,
            virtualCardInsightJob
        ) {
            virtualCardExpenseOutflows.postValue(UIEvent(AppState.Loading()))
            // A null category becomes "" through orEmpty, so the request always carries a string
            // category, as in the balance variant.
            mGetVirtualCardExpenseInsightByCategoryUseCase.execute(GetTransactionRequest(
                category = category.orEmpty(), currency = currency, startDate = startDate, endDate = endDate
            )).let {
                virtualCardExpenseOutflows.postValue(UIEvent(it.toAppState()))
            }
        }
    }

    /**
     * Follows the same steps as getDepositMethods, but with GetWithdrawMethodUseCase,
     * withdrawalMethodsJob and the withdrawalMethods field.
     */
    fun getWithdrawalMethods() {
        launchCoroutine(
            coroutineContext,
            exceptionHandler,
            withdrawalMethodsJob
        ) {
            withdrawalMethods.postValue(AppState.Loading())
            mGetWithdrawMethodUseCase.execute().let {
                withdrawalMethods.postValue(it.toAppState())
            }
        }
    }

    /**
     * Unlike every other operation here, this posts no Loading state. The three arguments go into
     * NotifyAdminRequest in order, nulls included.
     */
    fun notifyAdmin(amount: Float?, currency: String?, depositChannel: String?) {
        launchCoroutine(
            coroutineContext,
            exceptionHandler,
            notifyAdminJob
        ) {
            // The result goes where the bank transfer screen reads it.
            mNotifyAdminUseCase.execute(NotifyAdminRequest(amount, currency, depositChannel)).let {
                // Posted to transactionCancelResult, the same field cancelTransaction uses, so a
                // screen observing it receives both methods' outcomes.
                transactionCancelResult.postValue(it.toAppState())
            }
        }
    }

    /**
     * from, to, quoteId and amount map positionally to SwapRequest. Since from and to are both
     * String?, passing them reversed would still compile.
     */
    fun swapWallet(from: String?, to: String?, quoteId: String?, amount: Float?) {
        launchCoroutine(
            coroutineContext,
            exceptionHandler,
            swapJob
        ) {
            swapWalletResult.postValue(AppState.Loading())

            mSwapWalletUseCase.execute(SwapRequest(
                from, to, quoteId, amount
            )).let {
                swapWalletResult.postValue(it.toAppState())
            }
        }
    }

    /**
     * reference is required but category may be null, and both reach UpdateExpenseCategoryRequest
     * unchanged. The insight methods, by contrast, replace a null category with "".
     */
    fun updateExpenseCategory(reference: String, category: String?) {
        launchCoroutine(
            coroutineContext,
            exceptionHandler,
            updateCategoryJob
        ) {
            expenseCategoryUpdate.postValue(UIEvent(AppState.Loading()))
            mUpdateExpenseCategoryUseCase.execute(UpdateExpenseCategoryRequest(
                reference, category
            )).let {
                expenseCategoryUpdate.postValue(UIEvent(it.toAppState()))
            }
        }
    }

    /**
     * reference, purpose, relationship and document pass through as given, nulls included. The
     * outcome goes to depositVerification.
     */
    fun verifyDepositTransaction(
        reference: String?,
        purpose: String?,
        relationship: String?,
        document: String?,
        extraDocuments: ArrayList<String>?
    ) {
        // The extraDocuments list is passed to the use case as given, null included.
        launchCoroutine(
            coroutineContext,
            exceptionHandler,
            verifyJob
        ) {
            depositVerification.postValue(AppState.Loading())
            mVerifyTransactionUseCase.execute(DepositVerificationRequest(
                reference,
                purpose,
                relationship,
                document,
                extraDocuments
            )).let {
                depositVerification.postValue(it.toAppState())
            }
        }
    }

    /**
     * The defaults are empty strings, not null. currencyCode and limit also accept null, so the
     * use case may receive either "" or null for those two.
     */
    fun getTransactionListByCurrency(
        type: String = "",
        page: String = "",
        currencyCode: String? = "",
        limit: String? = "",
        startDate: String = "",
        endDate: String = ""
    ) {
        // Posts to transactionList and runs under transactionListByCurrencyJob.
        launchCoroutine(coroutineContext,
            exceptionHandler, transactionListByCurrencyJob) {
            transactionList.postValue(AppState.Loading())
            // orEmpty turns a null currencyCode or limit into "", so the request gets "" either
            // way. For example, getTransactionListByCurrency(page = "2", limit = null) fills
            // GetTransactionRequest's first six positions with type "", page "2", currencyCode "",
            // limit "", startDate "" and endDate "".
            mGetTransactionListByCurrencyUseCase.execute(GetTransactionRequest(type, page, currencyCode.orEmpty(),
                limit.orEmpty(), startDate, endDate)).let {
                transactionList.postValue(it.toAppState())
            }
        }
    }

    /**
     * Every parameter defaults to null, so getFees() sends a FeesRequest of nine nulls. Callers
     * name only the fields that apply to their case.
     */
    fun getFees(
        amount: Float? = null,
        destinationAmount: Float? = null,
        currency: String? = null,
        destinationCurrency: String? = null,
        transactionType: String? = null,
        depositChannel: String? = null,
        swapChannel: String? = null,
        withdrawChannel: String? = null,
        network: String? = null
    ) {
        launchCoroutine(coroutineContext, exceptionHandler, feesJob) {
            fees.postValue(AppState.Loading())

            mGetFeesUseCase.execute(FeesRequest(
                amount,
                destinationAmount,
                currency,
                destinationCurrency,
                transactionType,
                depositChannel,
                swapChannel,
                withdrawChannel,
                network
            )).let {
                fees.postValue(it.toAppState())
            }
        }
    }

    fun getFeesOnce(
        amount: Float?,
        currency: String?,
        destinationWalletId: String?,
        sourceWalletId: String?
    ) {
        // This sends the fixed transaction type "withdraw" and passes null for destinationAmount,
        // depositChannel, swapChannel and network. It shares feesJob with getFees; its states go to exchangeFee.
        launchCoroutine(coroutineContext, exceptionHandler, feesJob) {
            exchangeFee.postValue(UIEvent(AppState.Loading()))

            // The positions follow getFees' order. destinationWalletId fills the fourth slot,
            // where getFees puts destinationCurrency, and sourceWalletId the eighth, where getFees
            // puts withdrawChannel. For example, getFeesOnce(10f, "X", "d1", "s1") sends 10, null,
            // "X", "d1", "withdraw", null, null, "s1", null.
            mGetFeesUseCase.execute(FeesRequest(
                amount,
                null,
                currency,
                destinationWalletId,
                "withdraw",
                null,
                null,
                sourceWalletId,
                null
            )).let {
                exchangeFee.postValue(UIEvent(it.toAppState()))
            }
        }
    }

    /**
     * Only currency, amount and bankAccountId lack defaults, so callers must always supply those
     * three.
     */
    fun createDepositTransaction(
        currency: String?,
        quoteId: String? = null,
        amount: Float?,
        bankAccountId: String?,
        cardId: String? = null,
        phoneNumber: String? = null,
        countryCode: String? = null,
        network: String? = null
    ) {
        // Runs under depositJob, which convertFunds also uses, but posts only to
        // depositTransaction.
        launchCoroutine(
            coroutineContext, exceptionHandler, depositJob
        ) {
            depositTransaction.postValue(AppState.Loading())
            // The request takes the six string fields first and amount, currency last, which
            // differs from this method's currency, quoteId, amount. The string fields are all
            // String?, so swapping two would compile without complaint.
            mCreateDepositTransactionUseCase.execute(TransactionRequest(
                quoteId,
                bankAccountId,
                cardId,
                phoneNumber,
                countryCode,
                network,
                amount,
                currency
            )).let {
                depositTransaction.postValue(it.toAppState())
            }
        }
    }

    /**
     * Converts funds through the convert endpoint; the result lands in convertFunds.
     */
    fun convertFunds(
        currencyPair: String?,
        destination: String?,
        payment: String?,
        depositChannel: String?,
        swapChannel: String?,
        withdrawalChannel: String?,
        cardId: String?,
        amount: Float?
    ) {
        // Shares depositJob with createDepositTransaction, but its Loading state and result go
        // only to the convertFunds field.
        launchCoroutine(
            coroutineContext, exceptionHandler, depositJob
        ) {
            convertFunds.postValue(AppState.Loading())
            // Every ConvertRequest field is named, so the request is the same whatever order the
            // arguments appear in here.
            mConvertFundsUseCase.execute(ConvertRequest(
                currencyPair = currencyPair,
                destination = destination,
                payment = payment,
                depositChannel = depositChannel,
                swapChannel = swapChannel,
                withdrawalChannel = withdrawalChannel,
                amount = amount,
                cardId = cardId
            )).let {
                convertFunds.postValue(it.toAppState())
            }
        }
    }

    /**
     * send, sourceWallet, code and confirmationToken default to null, while username must be
     * given, even if as null.
     */
    fun greyTagWithdraw(
        currency: String?,
        description: String?,
        quoteId: String?,
        amount: Float?,
        send: Boolean? = null,
        username: String?,
        sourceWallet: String? = null,
        code: String? = null,
        confirmationToken: String? = null
    ) {
        // Runs under its own greyTagWithdrawJob and reports to the greyTagWithdraw field, which
        // shares this method's name.
        launchCoroutine(
            coroutineContext, exceptionHandler, greyTagWithdrawJob
        ) {
            greyTagWithdraw.postValue(AppState.Loading())
            // Each request field is named; send has no field in the request and is not sent.
            // Many arguments are String?, so a misplaced one still compiles.
            mGreyTagWithdrawWalletUseCase.execute(GreyTagWithdrawRequest(
                sourceAmount = amount,
                sourceCurrency = currency,
                description = description,
                quoteId = quoteId,
                username = username,
                sourceWallet = sourceWallet,
                code = code,
                confirmationToken = confirmationToken
            )).let {
                // As elsewhere, toAppState sends both Success and Error to this one field.
                greyTagWithdraw.postValue(it.toAppState())
            }
        }
    }
}
