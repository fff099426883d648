/*
 * Exposes invoice and customer operations to a UI as observable state. Each public method builds a
 * request model from its arguments, launches a coroutine and runs one injected use case. Each
 * operation owns one MutableLiveData field and one Job field. Before the use case runs, the method
 * hands that state to UrlStringHelpers.setLoading; the two delete events instead get a Loading
 * UIEvent. The returned Response is then stored, wrapped as AppState.Success or AppState.Error.
 * Use cases and the coroutine context come from the Kodein injector, and every launch shares one
 * exception handler.
 */
package co.lanrevan.mobile.shared.viewmodel.invoice

import unnamed.UrlStringHelpers
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.di.lazyInjector
import co.lanrevan.mobile.shared.domain.model.CreateCustomerRequest
import co.lanrevan.mobile.shared.domain.model.CreateCustomerResponse
import co.lanrevan.mobile.shared.domain.model.CreateItem
import co.lanrevan.mobile.shared.domain.model.DeleteCustomerRequest
import co.lanrevan.mobile.shared.domain.model.DeleteInvoiceRequest
import co.lanrevan.mobile.shared.domain.model.GetCustomerRequest
import co.lanrevan.mobile.shared.domain.model.GetCustomerResponse
import co.lanrevan.mobile.shared.domain.model.GetInvoiceRequest
import co.lanrevan.mobile.shared.domain.model.GetInvoicesRequest
import co.lanrevan.mobile.shared.domain.model.GetInvoicesResponse
import co.lanrevan.mobile.shared.domain.model.InvoiceRequest
import co.lanrevan.mobile.shared.domain.model.InvoiceResponse
import co.lanrevan.mobile.shared.domain.model.MarkAsPaidRequest
import co.lanrevan.mobile.shared.domain.model.SendInvoiceRequest
import co.lanrevan.mobile.shared.domain.model.UpdateCustomerRequest
import co.lanrevan.mobile.shared.domain.model.UpdateCustomerResponse
import co.lanrevan.mobile.shared.domain.model.UpdateInvoiceRequest
import co.lanrevan.mobile.shared.domain.model.UpdateInvoiceResponse
import co.lanrevan.mobile.shared.domain.model.UpdateItem
import co.lanrevan.mobile.shared.domain.usecase.invoice.CreateCustomerUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.CreateInvoiceUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.DeleteCustomerUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.DeleteInvoiceItemUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.DeleteInvoiceUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.GetCustomersUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.GetInvoiceUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.GetInvoicesUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.MarkInvoiceAsPaidUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.SendInvoiceUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.UpdateCustomerUseCase
import co.lanrevan.mobile.shared.domain.usecase.invoice.UpdateInvoiceUseCase
import co.lanrevan.mobile.shared.utils.UIEvent
import co.lanrevan.mobile.shared.utils.coroutines.launchCoroutine
import dev.icerock.moko.mvvm.livedata.MutableLiveData
import dev.icerock.moko.mvvm.livedata.setLiveDataValue
import dev.icerock.moko.mvvm.viewmodel.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import org.kodein.di.instance

/**
 * Extends moko-mvvm's ViewModel. Every state field is a public MutableLiveData that this class
 * writes from inside launched coroutines, and none is ever set back to Default after a call.
 */
class InvoiceViewModel : ViewModel() {

    //region State variables
    val customersState = MutableLiveData<AppState<GetCustomerResponse>>(AppState.Default())
    /**
     * Written only by getInvoices; it holds AppState.Default until that method first runs.
     */
    val invoicesState = MutableLiveData<AppState<GetInvoicesResponse>>(AppState.Default())
    /**
     * Written only by getInvoice, the single-invoice lookup, and typed with the same response
     * class as invoicesState.
     */
    val invoiceState = MutableLiveData<AppState<GetInvoicesResponse>>(AppState.Default())
    /**
     * Unlike the plain AppState fields, each write here wraps the state in a new UIEvent. Only
     * deleteInvoice writes it, including its Loading step.
     */
    val deleteInvoiceEvent = MutableLiveData<UIEvent<AppState<Unit>>>(UIEvent(content = AppState.Default()))
    val createCustomerState = MutableLiveData<AppState<CreateCustomerResponse>>(AppState.Default())
    val updateCustomerState = MutableLiveData<AppState<UpdateCustomerResponse>>(AppState.Default())
    /**
     * Uses the same UIEvent wrapping as deleteInvoiceEvent and is written only by deleteCustomer.
     */
    val deleteCustomerEvent = MutableLiveData<UIEvent<AppState<Unit>>>(UIEvent(content = AppState.Default()))
    val createInvoiceState = MutableLiveData<AppState<InvoiceResponse>>(AppState.Default())
    val updateInvoiceState = MutableLiveData<AppState<UpdateInvoiceResponse>>(AppState.Default())
    /**
     * Written only by markInvoiceAsPaid; the two fields below belong to sendInvoice and
     * deleteInvoiceItem in the same way.
     */
    val markInvoiceAsPaidState = MutableLiveData<AppState<Unit>>(AppState.Default())
    val sendInvoiceState = MutableLiveData<AppState<Unit>>(AppState.Default())
    val deleteInvoiceItemState = MutableLiveData<AppState<Unit>>(AppState.Default())
    //endregion

    //region Dependencies

    private val getCustomersUseCase by lazyInjector.instance<GetCustomersUseCase>()
    /**
     * Each use case is resolved through the Kodein delegate on lazyInjector when its property is
     * first read. That first read happens inside the operation's coroutine, when execute is
     * called.
     */
    private val getInvoicesUseCase by lazyInjector.instance<GetInvoicesUseCase>()
    private val getInvoiceUseCase by lazyInjector.instance<GetInvoiceUseCase>()
    private val deleteInvoiceUseCase by lazyInjector.instance<DeleteInvoiceUseCase>()
    private val createCustomerUseCase by lazyInjector.instance<CreateCustomerUseCase>()
    private val updateCustomerUseCase by lazyInjector.instance<UpdateCustomerUseCase>()
    private val deleteCustomerUseCase by lazyInjector.instance<DeleteCustomerUseCase>()
    private val createInvoiceUseCase by lazyInjector.instance<CreateInvoiceUseCase>()
    private val updateInvoiceUseCase by lazyInjector.instance<UpdateInvoiceUseCase>()
    private val markInvoiceAsPaidUseCase by lazyInjector.instance<MarkInvoiceAsPaidUseCase>()
    private val sendInvoiceUseCase by lazyInjector.instance<SendInvoiceUseCase>()
    private val deleteInvoiceItemUseCase by lazyInjector.instance<DeleteInvoiceItemUseCase>()

    /**
     * This one injected context is passed to every launchCoroutine call, so all operations run in
     * whatever context the DI graph binds to CoroutineContext.
     */
    private val coroutineContext: CoroutineContext by lazyInjector.instance()

    //endregion

    //region Jobs
    private val getCustomersJob = Job()
    /**
     * There is one Job per operation, created with the ViewModel and passed to launchCoroutine on
     * each call of that operation's method, so repeated calls of the same method share that Job.
     */
    private val getInvoicesJob = Job()
    private val getInvoiceJob = Job()
    private val deleteInvoiceJob = Job()
    private val createCustomerJob = Job()
    private val updateCustomerJob = Job()
    private val deleteCustomerJob = Job()
    private val createInvoiceJob = Job()
    private val updateInvoiceJob = Job()
    private val markInvoiceAsPaidJob = Job()
    private val sendInvoiceJob = Job()
    private val deleteInvoiceItemJob = Job()
    //endregion

    // Prints uncaught errors of the launched coroutines
    private val exceptionHandler = CoroutineExceptionHandler { _, e ->
        println("InvoiceViewModel Error $e")
    }

    /**
     * All fields are nullable and go into CreateCustomerRequest unchanged, with zipCode mapped to
     * the snake_case zip_code property. The outcome lands in createCustomerState.
     */
    fun createCustomer(
        name: String?,
        email: String?,
        phone: String?,
        address: String?,
        country: String?,
        state: String?,
        city: String?,
        zipCode: String?
    ) {
        launchCoroutine(coroutineContext, exceptionHandler, createCustomerJob) {
            // The request is built inside the coroutine block from the captured arguments, so it
            // is created only once launchCoroutine runs the block.
            val request = CreateCustomerRequest(
                name = name,
                email = email,
                phone = phone,
                address = address,
                country = country,
                state = state,
                city = city,
                zip_code = zipCode
            )
            // setLoading receives the state before the use case call, so whatever it writes comes
            // before the outcome written below.
            UrlStringHelpers.setLoading(createCustomerState)

            // In both branches the Response itself, not an unwrapped payload, becomes the AppState
            // argument.
            when (val result = createCustomerUseCase.execute(request)) {
                is Response.Success -> {
                    createCustomerState.setLiveDataValue(AppState.Success(result))
                }

                is Response.Error -> {
                    createCustomerState.setLiveDataValue(AppState.Error(result))
                }
            }
        }
    }

    /**
     * Unlike updateInvoice, the status comes from the caller. customer_id, note, status and title
     * are non-null, and the amounts are forwarded as given: total is not computed here from
     * subTotal, tax and discount.
     */
    fun createInvoice(
        currency: String?,
        customer_id: String,
        discount: Double,
        discountType: String?,
        dueDate: String?,
        items: ArrayList<CreateItem>?,
        note: String,
        status: String,
        subTotal: Double,
        tax: Double,
        taxType: String?,
        title: String,
        total: Double
    ) {
        launchCoroutine(coroutineContext, exceptionHandler, createInvoiceJob) {
            // camelCase arguments map to snake_case request fields, for example dueDate to
            // due_date, subTotal to sub_total and taxType to tax_type.
            val request = InvoiceRequest(
                currency = currency,
                customer_id = customer_id,
                discount = discount,
                discount_type = discountType,
                due_date = dueDate,
                items = items,
                note = note,
                status = status,
                sub_total = subTotal,
                tax = tax,
                tax_type = taxType,
                title = title,
                total = total
            )
            UrlStringHelpers.setLoading(createInvoiceState)

            // A Response.Error ends as AppState.Error. If execute throws instead of returning, the
            // outcome write is skipped, the error reaches exceptionHandler, and createInvoiceState
            // keeps whatever setLoading left.
            when (val result = createInvoiceUseCase.execute(request)) {
                is Response.Success -> {
                    createInvoiceState.setLiveDataValue(AppState.Success(result))
                }

                is Response.Error -> {
                    createInvoiceState.setLiveDataValue(AppState.Error(result))
                }
            }
        }
    }

    /**
     * Publishes Loading and then the outcome, each as a new UIEvent on deleteCustomerEvent,
     * without going through setLoading.
     */
    fun deleteCustomer(id: String) {
        launchCoroutine(coroutineContext, exceptionHandler, deleteCustomerJob) {
            val request = DeleteCustomerRequest(id = id)
            deleteCustomerEvent.setLiveDataValue(UIEvent(AppState.Loading()))

            when (val result = deleteCustomerUseCase.execute(request)) {
                is Response.Success -> {
                    deleteCustomerEvent.setLiveDataValue(UIEvent(AppState.Success(result)))
                }

                is Response.Error -> {
                    deleteCustomerEvent.setLiveDataValue(UIEvent(AppState.Error(result)))
                }
            }
        }
    }

    /**
     * The id may be null and goes into DeleteInvoiceRequest as is. The Loading event is posted
     * before the use case runs, so observers get at least two events per call.
     */
    fun deleteInvoice(id: String?) {
        launchCoroutine(coroutineContext, exceptionHandler, deleteInvoiceJob) {
            val request = DeleteInvoiceRequest(id = id)
            deleteInvoiceEvent.setLiveDataValue(UIEvent(AppState.Loading()))

            when (val result = deleteInvoiceUseCase.execute(request)) {
                is Response.Success -> {
                    deleteInvoiceEvent.setLiveDataValue(UIEvent(AppState.Success(result)))
                }

                is Response.Error -> {
                    deleteInvoiceEvent.setLiveDataValue(UIEvent(AppState.Error(result)))
                }
            }
        }
    }

    /**
     * The item id travels in a DeleteInvoiceRequest, the same model deleteInvoice builds. Only the
     * use case differs, and the result goes to the plain deleteInvoiceItemState rather than to an
     * event.
     */
    fun deleteInvoiceItem(id: String) {
        launchCoroutine(coroutineContext, exceptionHandler, deleteInvoiceItemJob) {
            val request = DeleteInvoiceRequest(id = id)
            UrlStringHelpers.setLoading(deleteInvoiceItemState)

            when (val result = deleteInvoiceItemUseCase.execute(request)) {
                is Response.Success -> {
                    deleteInvoiceItemState.setLiveDataValue(AppState.Success(result))
                }

                is Response.Error -> {
                    deleteInvoiceItemState.setLiveDataValue(AppState.Error(result))
                }
            }
        }
    }

    /**
     * All three values are required strings passed straight into GetCustomerRequest. Each outcome
     * replaces customersState as a whole, so a later call's result overwrites an earlier one's.
     */
    fun getCustomers(email: String, id: String, ownerType: String) {
        launchCoroutine(coroutineContext, exceptionHandler, getCustomersJob) {
            val request = GetCustomerRequest(email = email, id = id, ownerType = ownerType)
            UrlStringHelpers.setLoading(customersState)

            when (val result = getCustomersUseCase.execute(request)) {
                is Response.Success -> {
                    customersState.setLiveDataValue(AppState.Success(result))
                }

                is Response.Error -> {
                    customersState.setLiveDataValue(AppState.Error(result))
                }
            }
        }
    }

    /**
     * Looks up an invoice by payment link and owner. Both values may be null and are forwarded
     * unchanged; ownerType is not sent.
     */
    fun getInvoice(paymentLink: String?, ownerId: String?, ownerType: String?) {
        launchCoroutine(coroutineContext, exceptionHandler, getInvoiceJob) {
            // ownerId fills the request's id field next to payment_link.
            val request = GetInvoiceRequest(
                payment_link = paymentLink, id = ownerId
            )
            UrlStringHelpers.setLoading(invoiceState)

            when (val result = getInvoiceUseCase.execute(request)) {
                is Response.Success -> {
                    invoiceState.setLiveDataValue(AppState.Success(result))
                }

                is Response.Error -> {
                    invoiceState.setLiveDataValue(AppState.Error(result))
                }
            }
        }
    }

    /**
     * Lists invoices for ownerId, which may be null and is forwarded as the request id. The
     * outcome goes to invoicesState, not invoiceState.
     */
    fun getInvoices(ownerId: String?) {
        launchCoroutine(coroutineContext, exceptionHandler, getInvoicesJob) {
            val request = GetInvoicesRequest(id = ownerId)
            UrlStringHelpers.setLoading(invoicesState)

            when (val result = getInvoicesUseCase.execute(request)) {
                is Response.Success -> {
                    invoicesState.setLiveDataValue(AppState.Success(result))
                }

                is Response.Error -> {
                    invoicesState.setLiveDataValue(AppState.Error(result))
                }
            }
        }
    }

    /**
     * A nullable id goes into MarkAsPaidRequest, and the outcome is written to
     * markInvoiceAsPaidState after setLoading.
     */
    fun markInvoiceAsPaid(id: String?) {
        launchCoroutine(coroutineContext, exceptionHandler, markInvoiceAsPaidJob) {
            val request = MarkAsPaidRequest(id = id)
            UrlStringHelpers.setLoading(markInvoiceAsPaidState)

            when (val result = markInvoiceAsPaidUseCase.execute(request)) {
                is Response.Success -> {
                    markInvoiceAsPaidState.setLiveDataValue(AppState.Success(result))
                }

                is Response.Error -> {
                    markInvoiceAsPaidState.setLiveDataValue(AppState.Error(result))
                }
            }
        }
    }

    /**
     * Needs a non-null id and writes Success or Error to sendInvoiceState once the use case
     * returns.
     */
    fun sendInvoice(id: String) {
        launchCoroutine(coroutineContext, exceptionHandler, sendInvoiceJob) {
            val request = SendInvoiceRequest(id = id)
            UrlStringHelpers.setLoading(sendInvoiceState)

            when (val result = sendInvoiceUseCase.execute(request)) {
                is Response.Success -> {
                    sendInvoiceState.setLiveDataValue(AppState.Success(result))
                }

                is Response.Error -> {
                    sendInvoiceState.setLiveDataValue(AppState.Error(result))
                }
            }
        }
    }

    /**
     * Uses the same argument mapping as createCustomer, plus the nullable id of the customer to
     * change; zipCode again becomes zip_code.
     */
    fun updateCustomer(
        id: String?,
        name: String?,
        email: String?,
        phone: String?,
        address: String?,
        country: String?,
        state: String?,
        city: String?,
        zipCode: String?
    ) {
        launchCoroutine(coroutineContext, exceptionHandler, updateCustomerJob) {
            val request = UpdateCustomerRequest(
                id = id,
                name = name,
                email = email,
                phone = phone,
                address = address,
                country = country,
                state = state,
                city = city,
                zip_code = zipCode

            )
            UrlStringHelpers.setLoading(updateCustomerState)

            when (val result = updateCustomerUseCase.execute(request)) {
                is Response.Success -> {
                    updateCustomerState.setLiveDataValue(AppState.Success(result))
                }

                is Response.Error -> {
                    updateCustomerState.setLiveDataValue(AppState.Error(result))
                }
            }
        }
    }

    /**
     * Takes no status argument: the request below always carries status "draft", so an update
     * always submits draft as the status. Items use UpdateItem rather than the CreateItem of
     * createInvoice.
     */
    fun updateInvoice(
        id: String?,
        currency: String?,
        customer_id: String,
        discount: Double,
        discountType: String?,
        dueDate: String?,
        items: ArrayList<UpdateItem>?,
        note: String,
        subTotal: Double,
        tax: Double,
        taxType: String?,
        title: String,
        total: Double
    ) {
        launchCoroutine(coroutineContext, exceptionHandler, updateInvoiceJob) {
            // Apart from id and the fixed status, the fields are filled the same way as
            // createInvoice's InvoiceRequest.
            val request = UpdateInvoiceRequest(
                id = id,
                currency = currency,
                customer_id = customer_id,
                discount = discount,
                discount_type = discountType,
                due_date = dueDate,
                items = items,
                note = note,
                status = "draft",
                sub_total = subTotal,
                tax = tax,
                tax_type = taxType,
                title = title,
                total = total
            )
            UrlStringHelpers.setLoading(updateInvoiceState)

            // Both branches write updateInvoiceState with the whole Response wrapped, as the other
            // operations do.
            when (val result = updateInvoiceUseCase.execute(request)) {
                is Response.Success -> {
                    updateInvoiceState.setLiveDataValue(AppState.Success(result))
                }

                is Response.Error -> {
                    updateInvoiceState.setLiveDataValue(AppState.Error(result))
                }
            }
        }
    }
}
