/*
 * Loads the currency list, account list and conversion rates on request, and publishes each result
 * in its own observable field, each starting as AppState.Default. Each fetch method starts a
 * coroutine through launchCoroutine with the injected context, the shared exception handler and
 * that field's own Job. The coroutine hands the field to UrlStringHelpers.setLoading, runs one use
 * case, and posts the Response wrapped as AppState.Success or AppState.Error. onCleared cancels
 * the three Jobs, so views call the fetch methods while the view model lives and observe the
 * fields for results.
 */
package co.lanrevan.mobile.shared.viewmodel.convert

import unnamed.UrlStringHelpers
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.di.lazyInjector as injector
import co.lanrevan.mobile.shared.domain.model.BankItem
import co.lanrevan.mobile.shared.domain.model.ConversionRateItem
import co.lanrevan.mobile.shared.domain.model.Currency
import co.lanrevan.mobile.shared.domain.usecase.convert.GetAbokiAccountsUseCase
import co.lanrevan.mobile.shared.domain.usecase.convert.GetBeneficiaryListUseCase
import co.lanrevan.mobile.shared.domain.usecase.convert.GetConversionRatesUseCase
import co.lanrevan.mobile.shared.domain.usecase.convert.GetCurrencyListUseCase
import co.lanrevan.mobile.shared.domain.usecase.convert.GetRatesByCurrencyUseCase
import co.lanrevan.mobile.shared.domain.usecase.convert.GetServiceListUseCase
import co.lanrevan.mobile.shared.domain.usecase.convert.RatesByCurrencyRequest
import co.lanrevan.mobile.shared.utils.coroutines.launchCoroutine
import dev.icerock.moko.mvvm.livedata.MutableLiveData
import dev.icerock.moko.mvvm.livedata.postValue
import dev.icerock.moko.mvvm.viewmodel.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import org.kodein.di.instance
import kotlin.coroutines.CoroutineContext

class ConvertViewModel: ViewModel() {
    val currencyList = MutableLiveData<AppState<List<Currency>>>(AppState.Default())

    val abokiAccounts = MutableLiveData<AppState<List<BankItem>>>(AppState.Default())

    val conversionRates = MutableLiveData<AppState<List<ConversionRateItem>>>(AppState.Default())

    private val mGetCurrencyListUseCase: GetCurrencyListUseCase by injector.instance()
    private val mGetRatesByCurrencyUseCase: GetRatesByCurrencyUseCase by injector.instance()
    private val mGetServiceListUseCase: GetServiceListUseCase by injector.instance()
    private val mGetBeneficiaryListUseCase: GetBeneficiaryListUseCase by injector.instance()
    private val mGetAbokiAccountsUseCase: GetAbokiAccountsUseCase by injector.instance()
    private val mGetConversionRatesUseCase: GetConversionRatesUseCase by injector.instance()

    /**
     * Resolved through the injector delegate like the use cases, on first access, which is the
     * first fetch call.
     */
    private val coroutineContext: CoroutineContext by injector.instance()

    /**
     * One Job per field, passed to launchCoroutine on every call of its fetch method and cancelled
     * only in onCleared.
     */
    private val currencyListJob = Job()
    private val abokiAccountsJob = Job()
    private val conversionRatesJob = Job()

    /**
     * Handed to every launch and only prints the message, so a thrown failure posts neither
     * Success nor Error; the field keeps the value it had before the failure.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception->
        println("ConvertViewModel: Error ${exception.message}")
    }

    override fun onCleared() {
        super.onCleared()
        currencyListJob.cancel()
        abokiAccountsJob.cancel()
        conversionRatesJob.cancel()
    }

    fun getCurrencyList(){
        launchCoroutine(coroutineContext,exceptionHandler,currencyListJob){
            UrlStringHelpers.setLoading(currencyList)
            val response = mGetCurrencyListUseCase.execute(null)
            // Response kinds other than Success and Error post nothing, leaving the field as it
            // was after setLoading.
            when (response) {
                is Response.Success -> currencyList.postValue(AppState.Success(response))
                is Response.Error -> currencyList.postValue(AppState.Error(response))
                else -> {}
            }
        }
    }

    /**
     * Same steps as getCurrencyList, with the account use case and the abokiAccounts field; the
     * use case also gets null as its request.
     */
    fun getAbokiAccounts(){
        launchCoroutine(coroutineContext,exceptionHandler,abokiAccountsJob){
            UrlStringHelpers.setLoading(abokiAccounts)
            val response = mGetAbokiAccountsUseCase.execute(null)
            when (response) {
                is Response.Success -> abokiAccounts.postValue(AppState.Success(response))
                is Response.Error -> abokiAccounts.postValue(AppState.Error(response))
                else -> {}
            }
        }
    }

    fun getConversionRates(currency:String){
        launchCoroutine(coroutineContext,exceptionHandler,conversionRatesJob){
            UrlStringHelpers.setLoading(conversionRates)
            // currency goes into the request unchanged, so "USD" becomes
            // RatesByCurrencyRequest(currency = "USD"), which is run by GetConversionRatesUseCase,
            // not GetRatesByCurrencyUseCase.
            val request = RatesByCurrencyRequest(
                currency = currency
            )
            val response = mGetConversionRatesUseCase.execute(request)
            when (response) {
                is Response.Success -> conversionRates.postValue(AppState.Success(response))
                is Response.Error -> conversionRates.postValue(AppState.Error(response))
                else -> {}
            }
        }
    }
}
