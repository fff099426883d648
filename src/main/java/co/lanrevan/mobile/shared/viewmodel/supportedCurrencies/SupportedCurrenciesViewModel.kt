/*
 * Loads the supported currency data and publishes its progress through one live data field. Each
 * call launches a coroutine on the injected context with a single reused job and a handler that
 * only prints exceptions. The coroutine posts a loading state, runs the use case with no input,
 * and posts success or error wrapping the returned response.
 */
package co.lanrevan.mobile.shared.viewmodel.supportedCurrencies

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.di.lazyInjector as kodeinInjector
import co.lanrevan.mobile.shared.domain.model.SupportedCurrency
import co.lanrevan.mobile.shared.domain.usecase.supportedCurrencies.GetSupportedCurrenciesUseCase
import co.lanrevan.mobile.shared.utils.coroutines.launchCoroutine

import dev.icerock.moko.mvvm.livedata.MutableLiveData
import dev.icerock.moko.mvvm.livedata.postValue
import dev.icerock.moko.mvvm.viewmodel.ViewModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

import org.kodein.di.instance

import kotlin.coroutines.CoroutineContext

class SupportedCurrenciesViewModel : ViewModel() {
    /**
     * Starts at Default and holds one SupportedCurrency result, not a list.
     */
    val currencyState = MutableLiveData<AppState<SupportedCurrency>>(AppState.Default())

    private val mGetSupportedCurrenciesUseCase: GetSupportedCurrenciesUseCase by kodeinInjector.instance()
    private val coroutineContext: CoroutineContext by kodeinInjector.instance()
    private val job = Job()
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        println("SupportedCurrenciesViewModel Errror $e")
    }

    fun loadSupportedCurrencies() {
        launchCoroutine(coroutineContext, exceptionHandler, job) {
            // Loading is posted before the use case runs, so observers see progress even when the
            // call then returns an error.
            currencyState.postValue(AppState.Loading())
            when (val response = mGetSupportedCurrenciesUseCase.execute(null)) {
                is Response.Success -> {
                    currencyState.postValue(AppState.Success(response))
                }
                is Response.Error -> currencyState.postValue(AppState.Error(response))

            }
        }
    }
}
