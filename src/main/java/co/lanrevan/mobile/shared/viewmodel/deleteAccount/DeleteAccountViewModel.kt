/*
 * Runs the account deletion flow for a screen, using initiateDeletion to start it and
 * deleteAccount to submit the email and password. Each function launches its use case in a
 * coroutine and posts Loading, then Success or Error, to its own live data, wrapped in a UIEvent.
 * Each function passes its own Job to the launch, and onCleared cancels both jobs. The use cases
 * and the coroutine context come lazily from the injector.
 */
package co.lanrevan.mobile.shared.viewmodel.deleteAccount

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.di.lazyInjector as injector
import co.lanrevan.mobile.shared.domain.model.InitiateDeletionResponse
import co.lanrevan.mobile.shared.domain.usecase.deleteAccount.DeleteAccountRequest
import co.lanrevan.mobile.shared.domain.usecase.deleteAccount.DeleteAccountUseCase
import co.lanrevan.mobile.shared.domain.usecase.deleteAccount.InitiateDeleteAccountUseCase
import co.lanrevan.mobile.shared.utils.UIEvent
import co.lanrevan.mobile.shared.utils.coroutines.launchCoroutine
import dev.icerock.moko.mvvm.livedata.MutableLiveData
import dev.icerock.moko.mvvm.livedata.setLiveDataValue
import dev.icerock.moko.mvvm.viewmodel.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import org.kodein.di.instance
import kotlin.coroutines.CoroutineContext

class DeleteAccountViewModel : ViewModel() {

    /**
     * Starts as Default so observers see an idle state before any call, and Success or Error later
     * carry the whole Response.
     */
    val mInitiateDeletionResult: MutableLiveData<UIEvent<AppState<InitiateDeletionResponse>>> = MutableLiveData(
        UIEvent(
            AppState.Default()
        )
    )

    val mDeleteAccountResult: MutableLiveData<UIEvent<AppState<Unit>>> = MutableLiveData(
        UIEvent(
            AppState.Default()
        )
    )

    private val mInitiateDeletionUseCase: InitiateDeleteAccountUseCase by injector.instance()
    private val mDeleteAccountUseCase: DeleteAccountUseCase by injector.instance()

    /**
     * Resolved lazily from the injector, so the DI setup decides where both launches run.
     */
    private val coroutineContext: CoroutineContext by injector.instance()

    /**
     * Each job is created once with the view model, so every call of the same function passes the
     * same job.
     */
    val initiateJob : Job= Job()
    val deleteJob : Job = Job()

    /**
     * Only prints the throwable, so if an exception is thrown after Loading is posted, the live
     * data stays at Loading.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        println("DeleteAccountViewModel Errror $throwable")
    }

    fun deleteAccount(email: String, password: String){
        launchCoroutine(coroutineContext, coroutineExceptionHandler,deleteJob) {
            val mDeletePebaRequest = DeleteAccountRequest(
                email,
                password
            )

            // Loading is posted before the request so the UI can show progress while it runs.
            mDeleteAccountResult.setLiveDataValue(UIEvent(AppState.Loading()))
            val response: Response<Unit> = mDeleteAccountUseCase.execute(mDeletePebaRequest)
            if (response is Response.Success) {
                // The session is cleared before Success is posted, so observers reacting to
                // Success no longer see the stored session.
                SessionManager().clearSession()
                mDeleteAccountResult.setLiveDataValue(UIEvent(AppState.Success(response)))
            } else if(response is Response.Error) {
                mDeleteAccountResult.setLiveDataValue(UIEvent(AppState.Error(response)))
            }
        }
    }

    fun initiateDeletion(){
        launchCoroutine(coroutineContext, coroutineExceptionHandler,initiateJob) {
            mInitiateDeletionResult.setLiveDataValue(UIEvent(AppState.Loading()))
            // This use case needs no input, so null is passed.
            val response: Response<InitiateDeletionResponse> = mInitiateDeletionUseCase.execute(null)
            if (response is Response.Success) {
                mInitiateDeletionResult.setLiveDataValue(UIEvent(AppState.Success(response)))
            } else if(response is Response.Error) {
                mInitiateDeletionResult.setLiveDataValue(UIEvent(AppState.Error(response)))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Only jobs not already cancelled are cancelled, and both are checked on their own.
        if(!initiateJob.isCancelled) {
            initiateJob.cancel()
        }

        if(!deleteJob.isCancelled) {
            deleteJob.cancel()
        }

    }
}
