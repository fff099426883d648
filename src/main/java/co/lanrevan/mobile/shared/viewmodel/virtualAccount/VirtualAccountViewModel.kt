/*
 * Exposes the results of five virtual-account operations to the UI as observable live data. Each
 * public method launches a coroutine through launchCoroutine with the shared injected context, the
 * shared exception handler and a Job of its own, posts Loading, builds a request, awaits its use
 * case and then posts Success or Error around the returned Response. Request and replace results
 * are wrapped in UIEvent, while proof, banner and statement results are posted as plain AppState.
 * Each method writes only its own live data, so the methods may be called in any order.
 */
package co.lanrevan.mobile.shared.viewmodel.virtualAccount

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.di.lazyInjector as kodein
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.ShowVirtualAccountBannerResponse
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.AccountStatementRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.GetAccountProofUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.GetVirtualAccountBannerStatusUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.MiscVirtualAccountUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.ProofOfAccountRequest
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.ReplaceVirtualAccountUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.RequestVirtualAccountUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.StatementOfAccountUseCase
import co.lanrevan.mobile.shared.domain.usecase.virtualAccount.VirtualAccountRequest
import co.lanrevan.mobile.shared.utils.UIEvent
import co.lanrevan.mobile.shared.utils.coroutines.launchCoroutine
import dev.icerock.moko.mvvm.livedata.MutableLiveData
import dev.icerock.moko.mvvm.livedata.postValue
import dev.icerock.moko.mvvm.viewmodel.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import org.kodein.di.instance

class VirtualAccountViewModel : ViewModel() {

    /* Start of Virtual account request*/
    private val _requestResult = MutableLiveData(UIEvent<AppState<CustomResponse>>(AppState.Default()))
    /**
     * The getter hands out the mutable instance itself, which starts as a UIEvent around
     * AppState.Default, so observers see Default until requestVirtualAccount posts Loading.
     */
    val requestResult get() = _requestResult
    /* End of Virtual account request*/


    /* Start of  Virtual account Replace*/
    private val _replaceResult = MutableLiveData(UIEvent<AppState<CustomResponse>>(AppState.Default()))
    val replaceResult get() = _replaceResult
    /* End of  Virtual account Replace*/


    /* Start of  Virtual account Misc*/
    private val _miscResult = MutableLiveData(UIEvent<AppState<CustomResponse>>(AppState.Default()))
    val miscResult = _miscResult
    /* End of  Virtual account Misc*/

    /* Proof of account */
    private val _accountProofResult = MutableLiveData<AppState<CustomResponse>>(AppState.Default())
    /**
     * Unlike the request and replace results, this value is an AppState without a UIEvent wrapper,
     * and observers receive it in that form.
     */
    val accountProofResult get() = _accountProofResult
    /* Proof of account */

    /* Banner status */
    private val _bannerStatusResult = MutableLiveData<AppState<ShowVirtualAccountBannerResponse>>(AppState.Default())
    val bannerStatusResult get() = _bannerStatusResult
    /* Banner status */


    /* Account statement */
    private val _getAccountStatementResult = MutableLiveData<AppState<CustomResponse>>(AppState.Default())
    val getAccountStatementResult get() = _getAccountStatementResult
    /* Account statement */


    /* Other properties */
    private val mRequestVirtualAccountUseCase: RequestVirtualAccountUseCase by kodein.instance()
    private val mReplaceVirtualAccountUseCase: ReplaceVirtualAccountUseCase by kodein.instance()
    private val mMiscVirtualAccountUseCase: MiscVirtualAccountUseCase by kodein.instance()
    private val mGetAccountProofUseCase: GetAccountProofUseCase by kodein.instance()
    private val mGetVirtualAccountBannerStatusUseCase: GetVirtualAccountBannerStatusUseCase by kodein.instance()
    private val mStatementOfAccountUseCase: StatementOfAccountUseCase by kodein.instance()
    /**
     * All five launches share this injected context; only the Job passed next to it differs per
     * operation.
     */
    private val coroutineContext : CoroutineContext by kodein.instance()

    /**
     * These are vals, so every call of a method reuses the same Job for its launches rather than
     * creating a new one.
     */
    private val requestJob = Job()
    private val replaceJob = Job()
    private val miscJob = Job()
    private val accountProofJob = Job()
    private val bannerStatusJob = Job()
    private val statementJob = Job()


    /**
     * An exception that reaches this handler is only printed; no state is posted, so the live data
     * for that operation keeps the Loading value posted before the failure.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        println("error is $exception")
    }


    fun requestVirtualAccount(currency: String?, type: String?) {
        // The order inside the block is fixed: Loading is posted before the suspending use-case
        // call, so observers see Loading before any Success or Error from the same call.
        launchCoroutine(coroutineContext, 
        exceptionHandler,
        requestJob) {
             _requestResult.postValue(
                 UIEvent(AppState.Loading())
             )
            // Currency and type may be null and go into the request unchanged.
            val request = VirtualAccountRequest(currency, type)
            val response = mRequestVirtualAccountUseCase.execute(request)
            when (response) {
                is Response.Success<CustomResponse> -> {
                    // The whole Response is wrapped, not its payload, so observers unpack the data
                    // from the Success themselves.
                    _requestResult.postValue(
                        UIEvent(
                            AppState.Success(
                                response
                            )
                        )
                    )
                }
                is Response.Error -> {
                    // Errors are reported through the live data as an AppState.Error.
                    _requestResult.postValue(
                        UIEvent(
                            AppState.Error(
                                response
                            )
                        )
                    )
                }

            }

        }
    }


    fun replaceVirtualAccount(currency : String?) {
        launchCoroutine(coroutineContext, 
        exceptionHandler,
        replaceJob) {
            _replaceResult.postValue(UIEvent(AppState.Loading()))
            // Only the currency is given, so the second field of VirtualAccountRequest keeps
            // its default value.
            val request = VirtualAccountRequest(currency)

            // Same flow as requestVirtualAccount, but the result goes to the separate replace live
            // data, so the two results are observed independently.
            val response = mReplaceVirtualAccountUseCase.execute(request)
            when(response){
                is Response.Success<CustomResponse> -> {
                    _replaceResult.postValue(UIEvent(
                        AppState.Success(response))
                    )
                }
                is Response.Error -> {
                    _replaceResult.postValue(UIEvent(
                        AppState.Error(response))
                    )
                }
            }
        }
    }




    fun getVirtualAccountBannerStatus() {
        launchCoroutine(coroutineContext, 
        exceptionHandler,
        bannerStatusJob){
            // Banner status is posted without a UIEvent and typed with
            // ShowVirtualAccountBannerResponse instead of CustomResponse.
            _bannerStatusResult.postValue(AppState.Loading())
            // This use case takes no request object, so null is passed as its parameter.
            val response = mGetVirtualAccountBannerStatusUseCase.execute(null)
            when(response){
                is Response.Success<ShowVirtualAccountBannerResponse> -> {
                    _bannerStatusResult.postValue(
                        AppState.Success(response)
                    )
                }
                is Response.Error -> {
                    _bannerStatusResult.postValue(
                        AppState.Error(response)
                    )
                }
            }
        }
    }


    fun getAccountProof(currency : String?) {
        launchCoroutine(coroutineContext, 
        exceptionHandler,
        accountProofJob){
            _accountProofResult.postValue(AppState.Loading())
            // A possibly null currency is the only input to the proof request.
            val request = ProofOfAccountRequest(currency)

            val response = mGetAccountProofUseCase.execute(request)
            when(response){
                is Response.Success<CustomResponse> -> {
                    _accountProofResult.postValue(
                        AppState.Success(response)
                    )
                }
                is Response.Error -> {
                    // An error replaces the Loading value with the Error that wraps the response.
                    _accountProofResult.postValue(
                        AppState.Error(response)
                    )
                }
            }
        }
    }


    /**
     * The two dates are required. Wallet id, currency and type may be null and are passed to
     * AccountStatementRequest unchanged.
     */
    fun getStatementOfAccount(startDate : String, endDate : String, walletId : String?, currency : String?, type : String?) {
            launchCoroutine(coroutineContext, 
                exceptionHandler,
                statementJob){
                    _getAccountStatementResult.postValue(AppState.Loading())
                    // The arguments are positional, so their order must match
                    // AccountStatementRequest: start date, end date, wallet id, currency, then
                    // type.
                    val request = AccountStatementRequest(startDate, endDate, walletId, currency, type)

                    val response = mStatementOfAccountUseCase.execute(request)
                    when(response){
                        is Response.Success<CustomResponse> -> {
                            // Only the last value posted stays in the live data, so a second
                            // statement call overwrites the first call's result when it completes.
                            _getAccountStatementResult.postValue(
                                AppState.Success(response)
                            )
                        }
                        is Response.Error -> {
                            _getAccountStatementResult.postValue(
                                AppState.Error(response)
                            )
                        }
                    }
            }
    }


}
