/*
 * Exposes wallet operations to the UI as observable states. Each public method launches a
 * coroutine that first publishes Loading to its own MutableLiveData, awaits a use case, then
 * publishes Success or Error wrapping that use case's response. The use cases and the coroutine
 * context come from the injector, and every launch gets its own Job plus the shared exception
 * handler. The two fetch-all methods run the same use case but publish to different states while
 * sharing one Job.
 */
package co.lanrevan.mobile.shared.viewmodel.wallet

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.di.lazyInjector as injector
import co.lanrevan.mobile.shared.domain.model.WalletResponse
import co.lanrevan.mobile.shared.domain.usecase.wallet.ActivateWalletUseCase
import co.lanrevan.mobile.shared.domain.usecase.wallet.CreateWalletRequest
import co.lanrevan.mobile.shared.domain.usecase.wallet.CreateWalletUseCase
import co.lanrevan.mobile.shared.domain.usecase.wallet.DeactivateWalletUseCase
import co.lanrevan.mobile.shared.domain.usecase.wallet.FetchAllWalletUseCase
import co.lanrevan.mobile.shared.domain.usecase.wallet.FetchWalletByIdUseCase
import co.lanrevan.mobile.shared.domain.usecase.wallet.GetBaseWalletUseCase
import co.lanrevan.mobile.shared.utils.UIEvent
import co.lanrevan.mobile.shared.utils.coroutines.launchCoroutine
import dev.icerock.moko.mvvm.livedata.MutableLiveData
import dev.icerock.moko.mvvm.livedata.setLiveDataValue
import dev.icerock.moko.mvvm.viewmodel.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import org.kodein.di.instance

class WalletViewModel : ViewModel() {

    /**
     * Every state starts at AppState.Default, so an observer sees that value before any method is
     * called.
     */
    val createWalletState: MutableLiveData<AppState<List<WalletResponse>>> =
        MutableLiveData(AppState.Default())
    val fetchAllWalletState: MutableLiveData<AppState<List<WalletResponse>>> =
        MutableLiveData(AppState.Default())

    /**
     * Unlike fetchAllWalletState, every value here is wrapped in a fresh UIEvent, including the
     * initial Default and each Loading, Success and Error.
     */
    val fetchAllWalletOnceState: MutableLiveData<UIEvent<AppState<List<WalletResponse>>>> =
        MutableLiveData(UIEvent(AppState.Default()))

    private val fetchWalletByIdState: MutableLiveData<AppState<List<WalletResponse>>> =
        MutableLiveData(AppState.Default())
    private val activateWalletState: MutableLiveData<AppState<List<WalletResponse>>> =
        MutableLiveData(AppState.Default())
    private val deactivateWalletState: MutableLiveData<AppState<List<WalletResponse>>> =
        MutableLiveData(
            AppState.Default()
        )
    val getBaseWalletState: MutableLiveData<AppState<List<WalletResponse>>> =
        MutableLiveData(AppState.Default())

    private val createWalletUseCase: CreateWalletUseCase by injector.instance()
    private val fetchAllWalletUseCase: FetchAllWalletUseCase by injector.instance()
    private val fetchWalletByIdUseCase: FetchWalletByIdUseCase by injector.instance()
    private val activateWalletUseCase: ActivateWalletUseCase by injector.instance()
    private val deactivateWalletUseCase: DeactivateWalletUseCase by injector.instance()
    private val getBaseWalletUseCase: GetBaseWalletUseCase by injector.instance()

    /**
     * Injected context passed as the base context to every launchCoroutine call in this class.
     */
    private val coroutineContext: CoroutineContext by injector.instance()

    /**
     * One Job per operation is handed to launchCoroutine; fetchAllJob is shared by fetchAllWallet
     * and fetchAllWalletOnce.
     */
    private val createWalletJob = Job()
    private val fetchAllJob = Job()
    private val fetchWalletByIdJob = Job()
    private val activateWalletJob = Job()
    private val deactivateWalletJob = Job()
    private val getBaseWalletJob = Job()

    /**
     * Given to every launch and only prints the throwable. If the use case throws after Loading is
     * published, no Error is posted and that state stays at Loading.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        println("error is $throwable")
    }

    val walletData = MutableLiveData(emptyList<WalletResponse>())

    /**
     * Sends the given base wallet ids to the create use case inside a CreateWalletRequest; an
     * empty list is passed through unchanged.
     */
    fun createWallet(baseWalletIds: List<String>) {
        launchCoroutine(coroutineContext, exceptionHandler, createWalletJob) {
            createWalletState.setLiveDataValue(AppState.Loading())
            val response =
                createWalletUseCase.execute(CreateWalletRequest(baseWalletIds = baseWalletIds))
            // A response that is neither Success nor Error matches no branch, so the state stays
            // at Loading.
            if (response is Response.Success) {
                createWalletState.setLiveDataValue(AppState.Success(response))
            } else if (response is Response.Error) {
                createWalletState.setLiveDataValue(AppState.Error(response))
            }
        }
    }

    /**
     * Passes null as the use case argument, and the published Success wraps the response object
     * exactly as returned.
     */
    fun fetchAllWallet() {
        launchCoroutine(coroutineContext, exceptionHandler, fetchAllJob) {
            fetchAllWalletState.setLiveDataValue(AppState.Loading())
            val response = fetchAllWalletUseCase.execute(null)
            if (response is Response.Success) {
                fetchAllWalletState.setLiveDataValue(AppState.Success(response))
            } else if (response is Response.Error) {
                fetchAllWalletState.setLiveDataValue(AppState.Error(response))
            }
        }
    }

    /**
     * Same request as fetchAllWallet, but results go only to fetchAllWalletOnceState wrapped in
     * UIEvent, so observers of the two states never see each other's results.
     */
    fun fetchAllWalletOnce() {
        launchCoroutine(coroutineContext, exceptionHandler, fetchAllJob) {
            fetchAllWalletOnceState.setLiveDataValue(UIEvent(AppState.Loading()))
            val response = fetchAllWalletUseCase.execute(null)
            if (response is Response.Success) {
                fetchAllWalletOnceState.setLiveDataValue(UIEvent(AppState.Success(response)))
            } else if (response is Response.Error) {
                fetchAllWalletOnceState.setLiveDataValue(UIEvent(AppState.Error(response)))
            }
        }
    }

    /**
     * Follows the same Loading, then Success or Error pattern with a null argument, publishing to
     * getBaseWalletState under its own getBaseWalletJob.
     */
    fun getBaseWallet() {
        launchCoroutine(coroutineContext, exceptionHandler, getBaseWalletJob) {
            getBaseWalletState.setLiveDataValue(AppState.Loading())
            val response = getBaseWalletUseCase.execute(null)
            if (response is Response.Success) {
                getBaseWalletState.setLiveDataValue(AppState.Success(response))
            } else if (response is Response.Error) {
                getBaseWalletState.setLiveDataValue(AppState.Error(response))
            }
        }
    }

}
