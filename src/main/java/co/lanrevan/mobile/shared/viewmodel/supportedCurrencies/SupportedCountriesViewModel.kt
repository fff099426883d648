/*
 * Loads the supported countries and, for a given country code, that country's states, and shows
 * each result to observers through its own live data field. Each load method launches a coroutine
 * on the injected context with one shared exception handler. It posts a loading state, calls its
 * use case, then posts success or error wrapping the use case's response. Countries and states use
 * separate jobs and separate fields, so the two loads report on their own.
 */
package co.lanrevan.mobile.shared.viewmodel.supportedCurrencies

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.di.lazyInjector as kodeinInjector
import co.lanrevan.mobile.shared.domain.model.StateRequest
import co.lanrevan.mobile.shared.domain.model.SupportedCountry
import co.lanrevan.mobile.shared.domain.usecase.supportedCurrencies.GetStatesUseCase
import co.lanrevan.mobile.shared.domain.usecase.supportedCurrencies.GetSupportedCountryUseCase
import co.lanrevan.mobile.shared.utils.coroutines.launchCoroutine

import dev.icerock.moko.mvvm.livedata.MutableLiveData
import dev.icerock.moko.mvvm.livedata.postValue
import dev.icerock.moko.mvvm.viewmodel.ViewModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job

import org.kodein.di.instance

import kotlin.coroutines.CoroutineContext

class SupportedCountriesViewModel : ViewModel() {
    /**
     * Both fields start at Default until their load method first runs, after which observers see
     * Loading and then Success or Error.
     */
    val countriesState = MutableLiveData<AppState<List<SupportedCountry>>>(AppState.Default())
    val statesState = MutableLiveData<AppState<List<String>>>(AppState.Default())

    private val coroutineContext: CoroutineContext by kodeinInjector.instance()
    /**
     * Both launches use this handler, and it only prints the exception, so no Error state is
     * posted for a thrown exception.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        println("SupportedCurrenciesViewModel Errror $e")
    }
    private val mGetSupportedCountryUseCase: GetSupportedCountryUseCase by kodeinInjector.instance()
    private val getStatesUseCase: GetStatesUseCase by kodeinInjector.instance()
    /**
     * Each load kind has one job, created with the view model and handed to every launch of that
     * kind.
     */
    private val supportedCountryJob = Job()
    private val statesJob = Job()

    fun loadStates(countryCode: String) {
        launchCoroutine(coroutineContext, exceptionHandler, statesJob) {
            statesState.postValue(AppState.Loading())
            // The country code goes into the request as given, so an empty code is still sent.
            val request = StateRequest(countryCode)
            when (val response = getStatesUseCase.execute(request)) {
                is Response.Success -> statesState.postValue(AppState.Success(response))
                is Response.Error -> statesState.postValue(AppState.Error(response))
            }
        }
    }

    fun loadSupportedCountry() {
        launchCoroutine(coroutineContext, exceptionHandler, supportedCountryJob) {
            countriesState.postValue(AppState.Loading())
            // This use case takes no input, so null is passed.
            when (val response = mGetSupportedCountryUseCase.execute(null)) {
                is Response.Success -> countriesState.postValue(AppState.Success(response))
                is Response.Error -> countriesState.postValue(AppState.Error(response))
            }
        }
    }
}
