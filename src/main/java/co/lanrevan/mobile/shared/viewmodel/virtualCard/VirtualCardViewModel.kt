/*
 * Runs the virtual-card operations. Each public method launches a coroutine through
 * launchCoroutine, passing the injected context, the logging exception handler and a Job for that
 * operation. The coroutine posts Loading, calls one use case, and posts the Response as
 * AppState.Success or AppState.Error. Results leave only through the public MutableLiveData
 * fields, which all start at AppState.Default. The card list and transaction list hold plain
 * AppState, while every other state wraps its AppState in UIEvent. Deposit and withdraw are both
 * launched with the same Job object.
 */
package co.lanrevan.mobile.shared.viewmodel.virtualCard

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.di.lazyInjector as kodeinInjector
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.VirtualCardListResponse
import co.lanrevan.mobile.shared.domain.model.VirtualCardTransactionListResponse
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.CardStatementRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.CardStatementUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.DeleteVirtualCardRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.DeleteVirtualCardUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.FetchCardTransactionsRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.FetchCardTransactionsUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.FetchListOfVirtualCardsUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.FreezeVirtualCardRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.FreezeVirtualCardUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.IssueVirtualCardRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.IssueVirtualCardUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.UnFreezeVirtualCardRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.UnFreezeVirtualCardUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.VirtualCardDepositRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.VirtualCardDepositUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.VirtualCardWithdrawUseCase
import co.lanrevan.mobile.shared.utils.UIEvent
import co.lanrevan.mobile.shared.utils.coroutines.launchCoroutine
import dev.icerock.moko.mvvm.livedata.MutableLiveData
import dev.icerock.moko.mvvm.livedata.postValue
import dev.icerock.moko.mvvm.viewmodel.ViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import org.kodein.di.instance

class VirtualCardViewModel: ViewModel() {

    /**
     * Each action state starts as UIEvent(AppState.Default()), so observers read a defined value
     * before any call; a call then posts Loading, followed by one Success or Error unless the use
     * case throws.
     */
    val issueState: MutableLiveData<UIEvent<AppState<CustomResponse>>> =
        MutableLiveData(UIEvent(AppState.Default()))
    val deleteState: MutableLiveData<UIEvent<AppState<CustomResponse>>> =
        MutableLiveData(UIEvent(AppState.Default()))
    /**
     * Holds a bare AppState with no UIEvent wrapper, unlike the action states, and is overwritten
     * on every fetchVirtualCardTransactions call.
     */
    val cardTransactionsState: MutableLiveData<AppState<VirtualCardTransactionListResponse>> =
        MutableLiveData(AppState.Default())
    val freezeState: MutableLiveData<UIEvent<AppState<CustomResponse>>> =
        MutableLiveData(UIEvent(AppState.Default()))
    val unFreezeState: MutableLiveData<UIEvent<AppState<CustomResponse>>> =
        MutableLiveData(UIEvent(AppState.Default()))
    val depositState: MutableLiveData<UIEvent<AppState<CustomResponse>>> =
        MutableLiveData(UIEvent(AppState.Default()))
    val withdrawState: MutableLiveData<UIEvent<AppState<CustomResponse>>> =
        MutableLiveData(UIEvent(AppState.Default()))
    /**
     * Receives the whole list response on success and is reset to Loading each time
     * fetchListOfVirtualCards runs.
     */
    val virtualCardsState: MutableLiveData<AppState<List<VirtualCardListResponse>>> =
        MutableLiveData(AppState.Default())
    val cardStatementState: MutableLiveData<UIEvent<AppState<CustomResponse>>> =
        MutableLiveData(UIEvent(AppState.Default()))

    /**
     * Each use case is delegated with by, so it is resolved from the injector on first access
     * inside a coroutine rather than when the view model is constructed.
     */
    private val mIssueVirtualCardUseCase: IssueVirtualCardUseCase by kodeinInjector.instance()
    private val mDeleteVirtualCardUseCase: DeleteVirtualCardUseCase by kodeinInjector.instance()
    private val mFetchVirtualCardTransactionsUseCase: FetchCardTransactionsUseCase by kodeinInjector.instance()
    private val mFreezeVirtualCardUseCase: FreezeVirtualCardUseCase by kodeinInjector.instance()
    private val mUnFreezeVirtualCardUseCase: UnFreezeVirtualCardUseCase by kodeinInjector.instance()
    private val mVirtualCardDepositUseCase: VirtualCardDepositUseCase by kodeinInjector.instance()
    private val mVirtualCardWithdrawUseCase: VirtualCardWithdrawUseCase by kodeinInjector.instance()
    private val mFetchListOfVirtualCardsUseCase: FetchListOfVirtualCardsUseCase by kodeinInjector.instance()
    private val mCardStatementUseCase: CardStatementUseCase by kodeinInjector.instance()

    /**
     * Every launch in this class uses this one context; which dispatcher it carries is decided by
     * the injector binding.
     */
    private val coroutineContext: CoroutineContext by kodeinInjector.instance()

    /**
     * One Job per operation is handed to launchCoroutine, and the same Job object is reused across
     * repeated calls of that operation.
     */
    private val issueJob = Job()
    private val deleteJob = Job()
    private val fetchTransactionsJob = Job()
    private val freezeJob = Job()
    private val unFreezeJob = Job()
    /**
     * Passed by both virtualCardDeposit and virtualCardWithdraw, so coroutines of both operations
     * are launched with this one Job.
     */
    private val depositWithdrawJob = Job()
    private val withdrawJob = Job()
    private val fetchListJob = Job()
    private val cardStatementJob = Job()

    /**
     * Only prints the exception and posts nothing, so a state already set to Loading stays at
     * Loading after a failure that reaches this handler.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                println("error is $exception")
            }
        }

    /**
     * The use case is executed with a null request, and the loading value goes through the list
     * overload of setLoading.
     */
    fun fetchListOfVirtualCards() {
        launchCoroutine(coroutineContext, exceptionHandler, fetchListJob) {
            virtualCardsState.setLoading()
            // Response.Success maps to AppState.Success and Response.Error to AppState.Error, each
            // carrying the whole response object; every method below repeats this mapping.
            when(val res = mFetchListOfVirtualCardsUseCase.execute(null)) {
                is Response.Success -> {
                    virtualCardsState.postValue(AppState.Success(res))
                }

                is Response.Error -> {
                    virtualCardsState.postValue(AppState.Error(res))
                }
            }
        }
    }

    /**
     * No check is made on id here, so a null id reaches FetchCardTransactionsRequest as is.
     */
    fun fetchVirtualCardTransactions(id: String?) {
        launchCoroutine(coroutineContext, exceptionHandler, fetchTransactionsJob) {
            // Posts Loading inline because neither setLoading overload accepts this state's
            // AppState<VirtualCardTransactionListResponse> type.
            cardTransactionsState.postValue(AppState.Loading())
            val req = FetchCardTransactionsRequest(
                id = id
            )
            when(val res = mFetchVirtualCardTransactionsUseCase.execute(req)) {
                is Response.Success -> {
                    cardTransactionsState.postValue(AppState.Success(res))
                }

                is Response.Error -> {
                    cardTransactionsState.postValue(AppState.Error(res))
                }
            }
        }
    }

    /**
     * With no arguments, this issues a card of type "virtual" in "USD" with no identity number.
     */
    fun issueVirtualCard(cardType: String = "virtual", currency: String = "USD", identityNumber: String? = null) {
        // For example, issueVirtualCard(currency = "EUR") builds
        // IssueVirtualCardRequest("virtual", "EUR", null). The arguments go in by position, so
        // their order must match the request constructor.
        launchCoroutine(coroutineContext, exceptionHandler, issueJob) {
            issueState.postValue(UIEvent(AppState.Loading()))
            val req = IssueVirtualCardRequest(cardType, currency, identityNumber)
            when(val res = mIssueVirtualCardUseCase.execute(req)) {
                is Response.Success -> {
                    issueState.postValue(UIEvent(AppState.Success(res)))
                }

                is Response.Error -> {
                    issueState.postValue(UIEvent(AppState.Error(res)))
                }
            }
        }
    }

    /**
     * reason defaults to null and follows the named cardId positionally, so it fills the request's
     * second parameter.
     */
    fun deleteVirtualCard(cardId: String?, reason: String? = null) {
        launchCoroutine(coroutineContext, exceptionHandler, deleteJob) {
            deleteState.postValue(UIEvent(AppState.Loading()))
            val req = DeleteVirtualCardRequest(
                cardId = cardId,
                reason
            )
            when(val res = mDeleteVirtualCardUseCase.execute(req)) {
                is Response.Success -> {
                    deleteState.postValue(UIEvent(AppState.Success(res)))
                }

                is Response.Error -> {
                    deleteState.postValue(UIEvent(AppState.Error(res)))
                }
            }
        }
    }

    fun freezeVirtualCard(id: String) {
        launchCoroutine(coroutineContext, exceptionHandler, freezeJob) {
            // This UIEvent overload of setLoading posts the same UIEvent(AppState.Loading()) that
            // the issue and delete methods post inline.
            freezeState.setLoading()
            val req = FreezeVirtualCardRequest(
                id = id
            )
            when(val res = mFreezeVirtualCardUseCase.execute(req)) {
                is Response.Success -> {
                    freezeState.postValue(UIEvent(AppState.Success(res)))
                }

                is Response.Error -> {
                    freezeState.postValue(UIEvent(AppState.Error(res)))
                }
            }
        }
    }

    /**
     * Mirrors freezeVirtualCard with its own Job and state, so a freeze and an unfreeze report
     * their results separately.
     */
    fun unFreezeVirtualCard(id: String) {
        launchCoroutine(coroutineContext, exceptionHandler, unFreezeJob) {
            unFreezeState.setLoading()
            val req = UnFreezeVirtualCardRequest(
                id = id
            )
            when(val res = mUnFreezeVirtualCardUseCase.execute(req)) {
                is Response.Success -> {
                    unFreezeState.postValue(UIEvent(AppState.Success(res)))
                }

                is Response.Error -> {
                    unFreezeState.postValue(UIEvent(AppState.Error(res)))
                }
            }
        }
    }

    /**
     * amount is sent as the request's amount alongside quoteId, and sourceCurrency is passed
     * positionally as the last field.
     */
    fun virtualCardDeposit(quoteId: String?, cardId: String?, amount: Double?,sourceCurrency:String?) {
        // The coroutine is launched with depositWithdrawJob but posts only to depositState, so
        // deposit and withdraw results stay apart even though both share one Job.
        launchCoroutine(coroutineContext, exceptionHandler, depositWithdrawJob) {
            depositState.setLoading()
            val req = VirtualCardDepositRequest(
                quoteId = quoteId,
                cardId = cardId,
                amount = amount,
                sourceCurrency
            )
            when(val res = mVirtualCardDepositUseCase.execute(req)) {
                is Response.Success -> {
                    depositState.postValue(UIEvent(AppState.Success(res)))
                }

                is Response.Error -> {
                    depositState.postValue(UIEvent(AppState.Error(res)))
                }
            }
        }
    }

    /**
     * amount is sent as the request's amount, as in the deposit request.
     */
    fun virtualCardWithdraw(quoteId: String?, cardId: String?, amount: Double?) {
        launchCoroutine(coroutineContext, exceptionHandler, depositWithdrawJob) {
            withdrawState.setLoading()
            // Uses the deposit request type and omits the fourth argument, so sourceCurrency takes
            // whatever default VirtualCardDepositRequest declares.
            val req = VirtualCardDepositRequest(
                quoteId = quoteId,
                cardId = cardId,
                amount = amount
            )
            // The request is executed by the withdraw use case, not the deposit one, and its
            // result goes only to withdrawState.
            when(val res = mVirtualCardWithdrawUseCase.execute(req)) {
                is Response.Success -> {
                    withdrawState.postValue(UIEvent(AppState.Success(res)))
                }

                is Response.Error -> {
                    withdrawState.postValue(UIEvent(AppState.Error(res)))
                }
            }
        }
    }

    /**
     * Dates and type are forwarded as given, all nullable, with no format or range check here; the
     * result arrives as a CustomResponse wrapped in UIEvent.
     */
    fun getCardStatement(startDate: String?, endDate: String?, type: String?) {
        launchCoroutine(coroutineContext, exceptionHandler, cardStatementJob) {
            cardStatementState.postValue(UIEvent(AppState.Loading()))
            val req = CardStatementRequest(
                startDate = startDate,
                endDate = endDate,
                type = type
            )
            when(val res = mCardStatementUseCase.execute(req)) {
                is Response.Success -> {
                    cardStatementState.postValue(UIEvent(AppState.Success(res)))
                }

                is Response.Error -> {
                    cardStatementState.postValue(UIEvent(AppState.Error(res)))
                }
            }
        }
    }

    /**
     * JvmName is needed because both setLoading extensions take a MutableLiveData receiver and
     * would erase to the same JVM signature; renaming this one lets both overloads coexist.
     */
    @JvmName("setListLoading")
    private fun MutableLiveData<AppState<List<VirtualCardListResponse>>>.setLoading() {
        // Posts a bare AppState.Loading to match the unwrapped type that virtualCardsState holds.
        postValue(AppState.Loading())
    }

    /**
     * Serves every UIEvent<AppState<CustomResponse>> state and wraps the loading value in a fresh
     * UIEvent each time it posts.
     */
    private fun MutableLiveData<UIEvent<AppState<CustomResponse>>>.setLoading() {
        postValue(UIEvent(AppState.Loading()))
    }
}
