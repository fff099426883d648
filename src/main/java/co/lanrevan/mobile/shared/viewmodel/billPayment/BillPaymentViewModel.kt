/*
 * Fetches bill operators for a category and validates a bill customer account, each in a coroutine
 * launched on an injected context with a shared job and a handler that only prints failures. Each
 * call posts Loading to its own LiveData, runs a use case, then posts Success or Error wrapped in
 * a UIEvent, so observers see Default, then Loading, then a result.
 */
package co.lanrevan.mobile.shared.viewmodel.billPayment

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.di.lazyInjector as injector
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.billPayment.BillPaymentRequest
import co.lanrevan.mobile.shared.domain.model.billPayment.BillPaymentResponse
import co.lanrevan.mobile.shared.domain.model.billPayment.ValidateBillCustomerRequest
import co.lanrevan.mobile.shared.domain.usecase.billPayment.GetBillOperatorsByCategoryUseCase
import co.lanrevan.mobile.shared.domain.usecase.billPayment.GetBillOperatorsUseCase
import co.lanrevan.mobile.shared.domain.usecase.billPayment.ValidateBillCustomerUseCase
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

class BillPaymentViewModel : ViewModel() {

    private val viewModelJob = Job()
    /**
     * Passed to every launch in this class, so both kinds of request run under the same Job.
     */
    private val coroutineScopeJob = Job()
    private val getBillOperatorsUseCase: GetBillOperatorsUseCase by injector.instance()
    private val getBillOperatorByCategoryUseCase: GetBillOperatorsByCategoryUseCase by injector.instance()
    private val validateBillCustomerUseCase: ValidateBillCustomerUseCase by injector.instance()
    /**
     * Kodein's by instance() delegate resolves this lazily, on first access inside a launch.
     */
    private val coroutineContext: CoroutineContext by injector.instance()


    /**
     * Each state starts as Default wrapped in a UIEvent, so observers have a value before any
     * request runs.
     */
    val allBillOperatorsState: MutableLiveData<UIEvent<AppState<List<BillPaymentResponse>>>> =
        MutableLiveData(UIEvent(AppState.Default()))
    val billOperatorsState: MutableLiveData<UIEvent<AppState<List<BillPaymentResponse>>>> =
        MutableLiveData(UIEvent(AppState.Default()))
    val validateState: MutableLiveData<UIEvent<AppState<CustomResponse>>> =
        MutableLiveData(UIEvent(AppState.Default()))

    /**
     * This handler only prints the exception and posts nothing, so a use case that throws leaves
     * its state at Loading.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext,
                                     exception: Throwable) {
            println("BillPaymentViewModel Error $exception")
        }
    }
    
    fun getBillOperatorsByCategory(category: String?) {
        launchCoroutine(coroutineContext, exceptionHandler, coroutineScopeJob) {
            // The request carries the category, which may be null, and the fixed value 27.
            val billPaymentRequest = BillPaymentRequest(
                    category,
                    27
            )
            // Loading is posted before the use case runs so the UI can show progress while the
            // request is in flight.
            billOperatorsState.postValue(UIEvent(AppState.Loading<List<BillPaymentResponse>>()))
            val response = getBillOperatorByCategoryUseCase.execute(billPaymentRequest)

            // A response of any other Response subtype posts nothing, leaving the state at
            // Loading.
            if (response is Response.Success){
                billOperatorsState.postValue(UIEvent(AppState.Success(response)))
            } else if (response is Response.Error){
                billOperatorsState.postValue(UIEvent(AppState.Error(response)))
            }

        }
    }

    fun validateBillCustomer(operatorId: String?, productId: String?, accountNumber: String){
        launchCoroutine(coroutineContext, exceptionHandler, coroutineScopeJob) {
            val validateBill = ValidateBillCustomerRequest(
                    operatorId,
                    productId,
                    accountNumber
            )
            validateState.postValue(UIEvent(AppState.Loading<CustomResponse>()))
            val response = validateBillCustomerUseCase.execute(validateBill)

            // As with operators, only Success and Error replace the Loading value posted just
            // above.
            when (response) {
                is Response.Success -> validateState.postValue(UIEvent(AppState.Success(response)))
                is Response.Error -> validateState.postValue(UIEvent(AppState.Error(response)))
            }
        }
    }
}
