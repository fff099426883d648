/*
 * Fetches KYC reference data (freelance platforms, grey use cases, income bands, occupations), a
 * photo link and a one-time indicator, and submits VA requirement and KYC updates, each through an
 * injected use case. Every public method runs the same path inside launchCoroutine, using the
 * shared injected context, its own Job and one exception handler. It first posts a loading state,
 * then awaits the use case's Response and posts AppState.Success or AppState.Error wrapping that
 * Response. All Jobs are cancelled together in onCleared. The one-time indicator and KYC update
 * results are wrapped in UIEvent, while the other results are posted bare.
 */
package co.lanrevan.mobile.shared.viewmodel.kyc

import unnamed.UrlStringHelpers
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.di.lazyInjector as injector
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.FreelancePlatformsResponse
import co.lanrevan.mobile.shared.domain.model.GetOccupationsResponse
import co.lanrevan.mobile.shared.domain.model.IncomeBandsResponse
import co.lanrevan.mobile.shared.domain.model.OneTimeIndicatorResponse
import co.lanrevan.mobile.shared.domain.model.PhotoLinkResponse
import co.lanrevan.mobile.shared.domain.model.UpdateVARequirementsRequest
import co.lanrevan.mobile.shared.domain.model.UseCasesResponse
import co.lanrevan.mobile.shared.domain.usecase.auth.SubmitKYCRequest
import co.lanrevan.mobile.shared.domain.usecase.auth.UpdateKYCUseCase
import co.lanrevan.mobile.shared.domain.usecase.kyc.GetFreelancePlatformsUseCase
import co.lanrevan.mobile.shared.domain.usecase.kyc.GetGreyUseCaseUseCase
import co.lanrevan.mobile.shared.domain.usecase.kyc.GetIncomeBandsUseCase
import co.lanrevan.mobile.shared.domain.usecase.kyc.GetOccupationsUseCase
import co.lanrevan.mobile.shared.domain.usecase.kyc.GetOneTimeIndicatorUseCase
import co.lanrevan.mobile.shared.domain.usecase.kyc.GetPhotoLinkUseCase
import co.lanrevan.mobile.shared.domain.usecase.kyc.UpdateVARequirementsUseCase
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

/**
 * Extends moko-mvvm's ViewModel and exposes one MutableLiveData per operation, so a screen
 * observes only the requests it starts.
 */
class KYCViewModel : ViewModel() {
    /**
     * Resolved lazily through the Kodein injector on first access and passed as the context to
     * every coroutine this class launches.
     */
    private val coroutineContext: CoroutineContext by injector.instance()
    private val getPhotoLinkUseCase: GetPhotoLinkUseCase by injector.instance()
    private val getOneTimeIndicatorUseCase: GetOneTimeIndicatorUseCase by injector.instance()
    private val updateVARequirementsUseCase: UpdateVARequirementsUseCase by injector.instance()
    private val getOccupationsUseCase: GetOccupationsUseCase by injector.instance()
    private val getIncomeBandsUseCase: GetIncomeBandsUseCase by injector.instance()
    private val getGreyUseCaseUseCase: GetGreyUseCaseUseCase by injector.instance()
    private val getFreelancePlatformsUseCase: GetFreelancePlatformsUseCase by injector.instance()

    /**
     * Receives uncaught exceptions from the launched coroutines and only prints them. If a use
     * case throws, no Success or Error is posted, so observers keep the last value posted, such as
     * the loading state.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            println("error is $exception")
        }

    }

    /**
     * Each LiveData starts at AppState.Default, so an observer attached before any call sees that
     * state rather than null.
     */
    val photoLinkLiveData = MutableLiveData<AppState<PhotoLinkResponse>>(AppState.Default())
    /**
     * Wrapped in UIEvent, so every post for this result is a new UIEvent object around the
     * AppState.
     */
    val oneTimeIndicatorLiveData = MutableLiveData<UIEvent<AppState<OneTimeIndicatorResponse>>>(UIEvent(AppState.Default()))
    val occupationsLiveData = MutableLiveData<AppState<GetOccupationsResponse>>(AppState.Default())
    val incomeBandsLiveData = MutableLiveData<AppState<IncomeBandsResponse>>(AppState.Default())
    val greyUseCasesLiveData = MutableLiveData<AppState<UseCasesResponse>>(AppState.Default())
    val freelancePlatformsLiveData = MutableLiveData<AppState<FreelancePlatformsResponse>>(AppState.Default())
    val updateVARequirementsLiveData = MutableLiveData<AppState<CustomResponse>>(AppState.Default())
    /**
     * Like the one-time indicator, KYC update results are wrapped in UIEvent, unlike the other
     * results.
     */
    val updateKYCLiveData = MutableLiveData<UIEvent<AppState<CustomResponse>>>(UIEvent(AppState.Default()))


    /**
     * There is one Job per operation, handed to launchCoroutine as the job argument, so onCleared
     * can cancel each operation's work.
     */
    private val photoLinkJob = Job()
    private val oneTimeIndicatorJob = Job()
    private val updateVARequirementsJob = Job()
    private val occupationsJob = Job()
    private val incomeBandsJob = Job()
    private val greyUseCaseJob = Job()
    private val freelancePlatformsJob = Job()
    private val updateKYCJob = Job()

    /**
     * Cancels all eight operation Jobs before delegating to the superclass.
     */
    override fun onCleared() {
        listOf(photoLinkJob, oneTimeIndicatorJob, updateVARequirementsJob, occupationsJob, incomeBandsJob, greyUseCaseJob, freelancePlatformsJob, updateKYCJob).forEach { it.cancel() }
        super.onCleared()
    }

    /**
     * Injected lazily like the other use cases, so declaring it after the Jobs does not change
     * when it is resolved.
     */
    private val mUpdateKYCUseCase: UpdateKYCUseCase by injector.instance()
    /**
     * The loading step goes through UrlStringHelpers.setLoading on this method's own LiveData
     * before the use case is awaited.
     */
    fun getFreelancePlatforms() = launchCoroutine(context = coroutineContext, job = freelancePlatformsJob, exceptionHandler = exceptionHandler) {
        UrlStringHelpers.setLoading(freelancePlatformsLiveData)

        // The whole Response object, not an unwrapped payload, is placed inside AppState.Success
        // or AppState.Error.
        when (val response = getFreelancePlatformsUseCase.execute()) {
            is Response.Success -> freelancePlatformsLiveData.postValue(AppState.Success(response))
            is Response.Error -> freelancePlatformsLiveData.postValue(AppState.Error(response))
        }

    }

    /**
     * Follows the same sequence as getFreelancePlatforms, but uses greyUseCaseJob and
     * greyUseCasesLiveData.
     */
    fun getGreyUseCases() = launchCoroutine(context = coroutineContext, job = greyUseCaseJob, exceptionHandler = exceptionHandler) {
        UrlStringHelpers.setLoading(greyUseCasesLiveData)

        when (val response = getGreyUseCaseUseCase.execute()) {
            is Response.Success -> greyUseCasesLiveData.postValue(AppState.Success(response))
            is Response.Error -> greyUseCasesLiveData.postValue(AppState.Error(response))
        }

    }

    /**
     * Follows the same sequence, with income bands posted to incomeBandsLiveData under
     * incomeBandsJob.
     */
    fun getIncomeBands() = launchCoroutine(context = coroutineContext, job = incomeBandsJob, exceptionHandler = exceptionHandler) {
        UrlStringHelpers.setLoading(incomeBandsLiveData)

        when (val response = getIncomeBandsUseCase.execute()) {
            is Response.Success -> incomeBandsLiveData.postValue(AppState.Success(response))
            is Response.Error -> incomeBandsLiveData.postValue(AppState.Error(response))
        }

    }

    /**
     * Follows the same sequence, with occupations posted to occupationsLiveData under
     * occupationsJob.
     */
    fun getOccupations() = launchCoroutine(context = coroutineContext, job = occupationsJob, exceptionHandler = exceptionHandler) {
        UrlStringHelpers.setLoading(occupationsLiveData)

        when (val response = getOccupationsUseCase.execute()) {
            is Response.Success -> occupationsLiveData.postValue(AppState.Success(response))
            is Response.Error -> occupationsLiveData.postValue(AppState.Error(response))
        }

    }

    /**
     * Instead of calling UrlStringHelpers.setLoading, posts AppState.Loading directly inside a new
     * UIEvent, matching the UIEvent type of this LiveData.
     */
    fun getOneTimeIndicator() = launchCoroutine(context = coroutineContext, job = oneTimeIndicatorJob, exceptionHandler = exceptionHandler) {
        oneTimeIndicatorLiveData.postValue(UIEvent(AppState.Loading()))
        when (val response = getOneTimeIndicatorUseCase.execute()) {
            is Response.Success -> oneTimeIndicatorLiveData.postValue(UIEvent(AppState.Success(response)))
            is Response.Error -> oneTimeIndicatorLiveData.postValue(UIEvent(AppState.Error(response)))
        }

    }

    /**
     * Follows the same sequence, with the photo link response posted to photoLinkLiveData under
     * photoLinkJob.
     */
    fun getPhotoLink() = launchCoroutine(context = coroutineContext, job = photoLinkJob, exceptionHandler = exceptionHandler) {
        UrlStringHelpers.setLoading(photoLinkLiveData)

        when (val response = getPhotoLinkUseCase.execute()) {
            is Response.Success -> photoLinkLiveData.postValue(AppState.Success(response))
            is Response.Error -> photoLinkLiveData.postValue(AppState.Error(response))
        }

    }

    /**
     * All eight nullable strings are forwarded unchanged, with no validation, into
     * UpdateVARequirementsRequest.
     */
    fun updateVARequirements(useCase: String?, industry: String?, occupation: String?, freelancePlatform: String?, linkedinUrl: String?, incomeBand: String?, employer: String?, contractLetter: String?) = launchCoroutine(context = coroutineContext, job = updateVARequirementsJob, exceptionHandler = exceptionHandler) {
        updateVARequirementsLiveData.postValue(AppState.Loading())
        
       // The request is built positionally in the same order as this method's parameters, so
       // reordering either list changes which field receives which value.
       when (val response = updateVARequirementsUseCase.execute(UpdateVARequirementsRequest(useCase, industry, occupation, freelancePlatform, linkedinUrl, incomeBand, employer, contractLetter ))) {
           is Response.Success -> updateVARequirementsLiveData.postValue(AppState.Success(response))
           is Response.Error -> updateVARequirementsLiveData.postValue(AppState.Error(response))
       }

    }


    /**
     * Every parameter defaults to null, so a caller can pass only the fields it has, for example
     * updateKYC(gender = "F") leaves the other nine fields null in the request.
     */
    fun updateKYC(address: String? = null, gender: String? = null, addressCountry: String? = null, zipCode: String? = null, city: String? = null, state: String? = null, isPep: Boolean? = null, utilityBill: String? = null, dateOfBirth: String? = null, purpose: String? = null) = launchCoroutine(context = coroutineContext, job = updateKYCJob, exceptionHandler = exceptionHandler) {

        updateKYCLiveData.postValue(UIEvent(AppState.Loading()))
        // SubmitKYCRequest is filled positionally in a different order from this method's
        // parameters: gender, address, purpose, city, state, zipCode, addressCountry, dateOfBirth,
        // utilityBill, isPep. For example, updateKYC(address = "A", gender = "G") passes "G" first
        // and "A" second.
        val data = SubmitKYCRequest(
                gender,
                address,
                purpose,
                city,
                state,
                zipCode,
                addressCountry,
                dateOfBirth,
                utilityBill,
                isPep
        )

        // Runs the UpdateKYCUseCase injected above and posts its result wrapped in UIEvent, like
        // the loading post before it.
        when (val response = mUpdateKYCUseCase.execute(data)) {
            is Response.Success -> updateKYCLiveData.postValue(UIEvent(AppState.Success(response)))
            is Response.Error -> updateKYCLiveData.postValue(UIEvent(AppState.Error(response)))
        }

    }
}
