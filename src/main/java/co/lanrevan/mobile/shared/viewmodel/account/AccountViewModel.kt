/*
 * Runs the account requests (profile, saved cards and banks, referrals, logged-in devices,
 * disclaimer banner, notification settings, bank-account resolution and beneficiary creation) and
 * publishes each outcome through its own observable field. Every public method starts a coroutine
 * with launchCoroutine, passing the injected coroutine context, the shared exception handler and a
 * Job set aside for that one operation. Inside, the method sets Loading, awaits one use case's
 * execute call, then sets Success or Error wrapping the returned Response. Results reach callers
 * only through the MutableLiveData fields, and onCleared cancels whatever is still running under
 * those Jobs.
 */
package co.lanrevan.mobile.shared.viewmodel.account

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.di.lazyInjector as kodein
import co.lanrevan.mobile.shared.domain.model.BeneficiaryItem
import co.lanrevan.mobile.shared.domain.model.CardItem
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.DisclaimerBannerResponse
import co.lanrevan.mobile.shared.domain.model.LoggedInDevicesResponse
import co.lanrevan.mobile.shared.domain.model.NotificationSettingsResponse
import co.lanrevan.mobile.shared.domain.model.ProfileResponse
import co.lanrevan.mobile.shared.domain.model.ReferralResponse
import co.lanrevan.mobile.shared.domain.model.ResolveBankAccountRequest
import co.lanrevan.mobile.shared.domain.model.ResolveBankAccountResponseBody
import co.lanrevan.mobile.shared.domain.usecase.account.DeleteDeviceSessionRequest
import co.lanrevan.mobile.shared.domain.usecase.account.DeleteDeviceSessionUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.DeleteUserBankUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.DeleteUserCardRequest
import co.lanrevan.mobile.shared.domain.usecase.account.DeleteUserCardUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.DisclaimerBannerUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.EditProfileRequest
import co.lanrevan.mobile.shared.domain.usecase.account.EditProfileUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.FetchNotificationSettingsUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.GetReferralsUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.GetLoggedInDevicesUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.GetUserBankListUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.GetUserCardListUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.GetUserProfileUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.NotificationSettingsRequest
import co.lanrevan.mobile.shared.domain.usecase.account.ResolveBankAccountUseCase
import co.lanrevan.mobile.shared.domain.usecase.account.Transaction
import co.lanrevan.mobile.shared.domain.usecase.account.UpdateNotificationSettingsUseCase
import co.lanrevan.mobile.shared.domain.usecase.convert.CreateBeneficiaryRequest
import co.lanrevan.mobile.shared.domain.usecase.convert.CreateBeneficiaryUseCase
import co.lanrevan.mobile.shared.utils.UIEvent
import co.lanrevan.mobile.shared.utils.coroutines.launchCoroutine

import dev.icerock.moko.mvvm.livedata.MutableLiveData
import dev.icerock.moko.mvvm.livedata.setLiveDataValue
import dev.icerock.moko.mvvm.viewmodel.ViewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

import org.kodein.di.instance

/**
 * Callers trigger a method and then observe the matching field, which moves from Default to
 * Loading and then to Success or Error; the class keeps no request state beyond these fields.
 */
class AccountViewModel : ViewModel(){

    /**
     * Every field starts at AppState.Default, so an observer can tell that no request has been
     * made yet. Plain AppState fields keep their last value until the next call of their method
     * replaces it.
     */
    val bankList = MutableLiveData<AppState<List<BeneficiaryItem>>>(AppState.Default())
    val cardList = MutableLiveData<AppState<List<CardItem>>>(AppState.Default())
    /**
     * Fields typed UIEvent<AppState<...>> get a new UIEvent instance on every emission, the
     * initial Default included. Card, bank and device deletion, bank resolution and referrals use
     * this wrapping; the remaining fields carry the AppState directly.
     */
    val deleteCardEvent = MutableLiveData<UIEvent<AppState<Unit>>>(UIEvent(AppState.Default()))
    val deleteBankEvent = MutableLiveData<UIEvent<AppState<Unit>>>(UIEvent(AppState.Default()))
    val profile = MutableLiveData<AppState<ProfileResponse>>(AppState.Default())
    val editProfileState = MutableLiveData<AppState<CustomResponse>>(AppState.Default())
    /**
     * Receives the result of createBeneficiary.
     */
    val beneficiary = MutableLiveData<AppState<BeneficiaryItem>>(AppState.Default())
    val notificationSettings = MutableLiveData<AppState<NotificationSettingsResponse>>(AppState.Default())
    val updateNotificationSettingsState = MutableLiveData<AppState<CustomResponse>>(AppState.Default())
    /**
     * Receives the result of resolveBankAccount, wrapped in UIEvent like the deletion results.
     */
    val resolveBankAccountEvent = MutableLiveData<UIEvent<AppState<ResolveBankAccountResponseBody>>>(UIEvent(
            AppState.Default()))
    val disclaimerBanner = MutableLiveData<AppState<DisclaimerBannerResponse>>(AppState.Default())
    val loggedInDevices = MutableLiveData<AppState<List<LoggedInDevicesResponse>>>(AppState.Default())
    val deleteLoggedInDeviceEvent = MutableLiveData<UIEvent<AppState<CustomResponse>>>(UIEvent(AppState.Default()))
    val referralsEvent = MutableLiveData<UIEvent<AppState<ReferralResponse>>>(UIEvent(AppState.Default()))

    /**
     * Each use case is a delegated property resolved from the Kodein injector by its declared
     * type, so every class listed here must be bound in the DI setup or the first read of its
     * property fails.
     */
    private val mGetUserBankListUseCase: GetUserBankListUseCase by kodein.instance()
    private val mGetUserCardListUseCase: GetUserCardListUseCase by kodein.instance()
    private val mDeleteUserCardUseCase: DeleteUserCardUseCase by kodein.instance()
    private val mDeleteUserBankUseCase: DeleteUserBankUseCase by kodein.instance()
    private val mGetUserProfileUseCase: GetUserProfileUseCase by kodein.instance()
    private val mEditProfileUseCase: EditProfileUseCase by kodein.instance()
    private val mCreateBeneficiaryUseCase: CreateBeneficiaryUseCase by kodein.instance()
    private val mFetchNotificationSettingsUseCase: FetchNotificationSettingsUseCase by kodein.instance()
    private val mUpdateNotificationSettingsUseCase: UpdateNotificationSettingsUseCase by kodein.instance()
    private val mResolveBankAccountUseCase: ResolveBankAccountUseCase by kodein.instance()
    private val mDisclaimerBannerUseCase: DisclaimerBannerUseCase by kodein.instance()
    private val mLoggedInDevicesUseCase: GetLoggedInDevicesUseCase by kodein.instance()
    private val mDeleteLoggedInDevicesUseCase: DeleteDeviceSessionUseCase by kodein.instance()
    private val mGetReferralsUseCase: GetReferralsUseCase by kodein.instance()

    /**
     * The context passed to every launch comes from the injector, so the dispatcher these requests
     * run on is whatever that binding supplies.
     */
    private val coroutineContext:CoroutineContext by kodein.instance()

    /**
     * One parent Job per operation keeps the cancellation of one kind of request apart from the
     * others. Repeated calls of the same method add children to the same Job, and nothing here
     * cancels an earlier call when a new one starts, so two overlapping calls can both write to
     * the field.
     */
    private val profileJob = Job()
    private val editProfileJob = Job()
    private val bankListJob = Job()
    private val cardListJob = Job()
    private val deleteCardJob = Job()
    private val deleteBankJob = Job()
    private val createBeneficiaryJob = Job()
    private val fetchNotificationSettingsJob = Job()
    private val updateNotificationSettingsJob = Job()
    private val resolveBankAccountJob = Job()
    private val disclaimerBannerJob = Job()
    private val loggedInDevicesJob = Job()
    private val deleteLoggedInDeviceJob = Job()
    private val referralsJob = Job()

    /**
     * The list names all fourteen Jobs declared above. A Job added later must also be added here,
     * or its requests keep running after this method.
     */
    override fun onCleared() {
        super.onCleared()
        // Screens also call this by hand (one from onDestroyView) and keep the view model, so only
        // the running requests are cancelled; the jobs stay usable for the next request.
        listOf(profileJob, editProfileJob, bankListJob, cardListJob, deleteCardJob, deleteBankJob,
                createBeneficiaryJob, fetchNotificationSettingsJob, updateNotificationSettingsJob,
                resolveBankAccountJob, disclaimerBannerJob, loggedInDevicesJob, deleteLoggedInDeviceJob,
                referralsJob).forEach { it.cancelChildren() }
    }

    /**
     * One handler is shared by every launch. Nothing in the launched blocks catches exceptions, so
     * if execute throws, the Success or Error assignment is skipped and the field keeps its
     * Loading value.
     */
    val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The exception is printed with println using only its toString, without a stack
            // trace.
            println("error is $exception")
        }
    }

    /**
     * Loads the profile with a null request, stores it through SessionManager, then publishes it.
     */
    fun getUserProfile(){
        launchCoroutine(coroutineContext, exceptionHandler, profileJob){
            profile.setLiveDataValue(AppState.Loading())

            val result = mGetUserProfileUseCase.execute(null)
            // A Response that is neither Success nor Error sets nothing, leaving Loading as the
            // last value. The same holds in every method below.
            if (result is Response.Success){
                val data = result.data
                // The user is saved before Success is posted. A new SessionManager is built on
                // each successful call.
                SessionManager().saveUser(data)
                println(data.toString())
                // Success wraps the whole Response rather than result.data, so observers unwrap
                // the data themselves. Every method below follows the same pattern.
                profile.setLiveDataValue(AppState.Success(result))
            }else if (result is Response.Error){
                profile.setLiveDataValue(AppState.Error(result))
            }
        }
    }

    /**
     * Same flow as the profile load, with a null request and no caching of the card list.
     */
    fun getUserCardList() {
        launchCoroutine(coroutineContext, exceptionHandler, cardListJob) {
            cardList.setLiveDataValue(AppState.Loading())
            val result = mGetUserCardListUseCase.execute(null)
            if (result is Response.Success){
                cardList.setLiveDataValue(AppState.Success(result))
            }else if (result is Response.Error){
                cardList.setLiveDataValue(AppState.Error(result))
            }
        }
    }

    /**
     * Same flow for the saved bank list, with a null request.
     */
    fun getUserBankList() {
        launchCoroutine(coroutineContext, exceptionHandler, bankListJob) {
            bankList.setLiveDataValue(AppState.Loading())
            val result = mGetUserBankListUseCase.execute(null)
            if (result is Response.Success){
                bankList.setLiveDataValue(AppState.Success(result))
            }else if (result is Response.Error){
                bankList.setLiveDataValue(AppState.Error(result))
            }
        }
    }

    /**
     * Unlike the other list loads, referrals are published wrapped in UIEvent, and that includes
     * the Loading state.
     */
    fun getReferrals() {
        launchCoroutine(coroutineContext, exceptionHandler, referralsJob) {
            // Each state gets a fresh UIEvent, so Loading, Success and Error are three separate
            // wrappers.
            referralsEvent.setLiveDataValue(UIEvent(AppState.Loading()))
            val result = mGetReferralsUseCase.execute(null)
            if (result is Response.Success){
                referralsEvent.setLiveDataValue(UIEvent(AppState.Success(result)))
            }else if (result is Response.Error){
                referralsEvent.setLiveDataValue(UIEvent(AppState.Error(result)))
            }
        }
    }

    /**
     * Fetches the active device sessions with a null request. A device from this list is removed
     * by deleteLoggedInDevice.
     */
    fun getLoggedInDevices() {
        launchCoroutine(coroutineContext, exceptionHandler, loggedInDevicesJob) {
            loggedInDevices.setLiveDataValue(AppState.Loading())
            val result = mLoggedInDevicesUseCase.execute(null)
            if (result is Response.Success){
                loggedInDevices.setLiveDataValue(AppState.Success(result))
            }else if (result is Response.Error){
                loggedInDevices.setLiveDataValue(AppState.Error(result))
            }
        }
    }

    /**
     * Fetches the disclaimer banner with a null request and keeps the latest state in
     * disclaimerBanner.
     */
    fun fetchDisclaimerBanner() {
        launchCoroutine(coroutineContext, exceptionHandler, disclaimerBannerJob) {
            disclaimerBanner.setLiveDataValue(AppState.Loading())
            val result = mDisclaimerBannerUseCase.execute(null)
            if (result is Response.Success){
                disclaimerBanner.setLiveDataValue(AppState.Success(result))
            }else if (result is Response.Error){
                disclaimerBanner.setLiveDataValue(AppState.Error(result))
            }
        }
    }

    /**
     * Reads the current notification settings. updateNotificationSettings writes them and reports
     * through a separate field, so this field is not refreshed by an update.
     */
    fun fetchNotificationSettings() {
        launchCoroutine(coroutineContext, exceptionHandler, fetchNotificationSettingsJob) {
            notificationSettings.setLiveDataValue(AppState.Loading())
            val result = mFetchNotificationSettingsUseCase.execute(null)
            if (result is Response.Success){
                notificationSettings.setLiveDataValue(AppState.Success(result))
            }else if (result is Response.Error){
                notificationSettings.setLiveDataValue(AppState.Error(result))
            }
        }
    }

    /**
     * Both names always go together in one EditProfileRequest, in first-then-last order. Nothing
     * here checks whether either name is blank.
     */
    fun editProfile(firstName: String, lastName: String) {
        launchCoroutine(coroutineContext, exceptionHandler, editProfileJob) {
            editProfileState.setLiveDataValue(AppState.Loading())
            val result = mEditProfileUseCase.execute(EditProfileRequest(firstName, lastName))
            if (result is Response.Success){
                editProfileState.setLiveDataValue(AppState.Success(result))
            }else if (result is Response.Error){
                editProfileState.setLiveDataValue(AppState.Error(result))
            }
        }
    }

    /**
     * The id is passed unchanged into DeleteUserCardRequest, with no check for an empty value.
     */
    fun deleteUserCard(id: String) {
        launchCoroutine(coroutineContext, exceptionHandler, deleteCardJob) {
            deleteCardEvent.setLiveDataValue(UIEvent(AppState.Loading()))
            val result = mDeleteUserCardUseCase.execute(DeleteUserCardRequest(id))
            if (result is Response.Success){
                deleteCardEvent.setLiveDataValue(UIEvent(AppState.Success(result)))
            }else if (result is Response.Error){
                deleteCardEvent.setLiveDataValue(UIEvent(AppState.Error(result)))
            }
        }
    }

    /**
     * Wraps the id in a DeleteUserCardRequest, the same request type deleteUserCard builds, and
     * hands it to the bank-deletion use case; the outcome goes to deleteBankEvent.
     */
    fun deleteUserBank(id: String) {
        launchCoroutine(coroutineContext, exceptionHandler, deleteBankJob) {
            deleteBankEvent.setLiveDataValue(UIEvent(AppState.Loading()))
            val result = mDeleteUserBankUseCase.execute(DeleteUserCardRequest(id))
            if (result is Response.Success){
                deleteBankEvent.setLiveDataValue(UIEvent(AppState.Success(result)))
            }else if (result is Response.Error){
                deleteBankEvent.setLiveDataValue(UIEvent(AppState.Error(result)))
            }
        }
    }

    /**
     * Ends one device session by id. The result is a CustomResponse published in
     * deleteLoggedInDeviceEvent.
     */
    fun deleteLoggedInDevice(id: String) {
        launchCoroutine(coroutineContext, exceptionHandler, deleteLoggedInDeviceJob) {
            deleteLoggedInDeviceEvent.setLiveDataValue(UIEvent(AppState.Loading()))
            val result = mDeleteLoggedInDevicesUseCase.execute(DeleteDeviceSessionRequest(id))
            if (result is Response.Success){
                deleteLoggedInDeviceEvent.setLiveDataValue(UIEvent(AppState.Success(result)))
            }else if (result is Response.Error){
                deleteLoggedInDeviceEvent.setLiveDataValue(UIEvent(AppState.Error(result)))
            }
        }
    }

    /**
     * Takes three flags and spreads them over the three Transaction values of one
     * NotificationSettingsRequest.
     */
    fun updateNotificationSettings(email:Boolean, pushNotification:Boolean, priceAlert: Boolean) {
        launchCoroutine(coroutineContext, exceptionHandler, updateNotificationSettingsJob) {
            updateNotificationSettingsState.setLiveDataValue(AppState.Loading())
            // The first Transaction carries email and pushNotification, the second is all null,
            // and the third carries priceAlert with a null second slot. For example, (true, false,
            // true) sends Transaction(true, false), Transaction(null, null), Transaction(true,
            // null).
            val result = mUpdateNotificationSettingsUseCase.execute(
                    NotificationSettingsRequest(Transaction(email, pushNotification), Transaction(null, null) ,
                            Transaction(priceAlert, null) ))
            if (result is Response.Success){
                updateNotificationSettingsState.setLiveDataValue(AppState.Success(result))
            }else if (result is Response.Error){
                updateNotificationSettingsState.setLiveDataValue(AppState.Error(result))
            }
        }
    }

    /**
     * All nine parameters default to null, so a caller names only the fields it has. For example,
     * passing just currency and accountNumber sends a request whose other seven fields are null.
     */
    fun resolveBankAccount(currency: String? = null,
            bankCode: String? = null,
            accountNumber: String? = null,
            iban: String? = null,
            sortCode: String? = null,
            firstName: String? = null,
            lastName: String? = null,
            accountName: String? = null,
            recipientType: String? = null) {
        launchCoroutine(coroutineContext, exceptionHandler, resolveBankAccountJob) {
            resolveBankAccountEvent.setLiveDataValue(UIEvent(AppState.Loading()))
            // The arguments go into ResolveBankAccountRequest positionally, in the same order they
            // are declared above, so reordering either list shifts values into the wrong fields.
            val result = mResolveBankAccountUseCase.execute(
                    ResolveBankAccountRequest(currency, bankCode, accountNumber, iban, sortCode,
                    firstName, lastName, accountName, recipientType) )
            if (result is Response.Success){
                resolveBankAccountEvent.setLiveDataValue(UIEvent(AppState.Success(result)))
            }else if (result is Response.Error){
                resolveBankAccountEvent.setLiveDataValue(UIEvent(AppState.Error(result)))
            }
        }
    }

    /**
     * Fifteen nullable parameters, each defaulting to null, feed one CreateBeneficiaryRequest.
     * This method adds no validation, so any combination, even all nulls, reaches the use case.
     */
    fun createBeneficiary(
            bankCode: String? = null,
            bankName: String? = null,
            firstName: String? = null,
            lastName: String? = null,
            businessName: String? = null,
            accountNumber: String? = null,
            bankCountryCode: String? = null,
            currency: String? = null,
            recipientType: String? = null,
            destination: String? = null,
            iban: String? = null,
            sortCode: String? = null,
            swiftCode: String? = null,
            networkType: String? = null,
            email: String? = null) {
        // The Loading state is set on beneficiary before the request is built, so observers see it
        // even when the use case fails at once.
        launchCoroutine(coroutineContext, exceptionHandler, createBeneficiaryJob) {
            beneficiary.setLiveDataValue(AppState.Loading())
            // The values are passed by position in the request's constructor order; a business
            // is named by its account name.
            val result = mCreateBeneficiaryUseCase.execute(
                    CreateBeneficiaryRequest(
                            bankCode, bankName, businessName, firstName, lastName, accountNumber,
                            bankCountryCode, currency, recipientType, destination,
                            iban, sortCode, swiftCode, networkType, email) )
            // Success carries the Response returned by the use case. Because beneficiary is a
            // plain AppState field, the last result stays set until the next createBeneficiary
            // call replaces it.
            if (result is Response.Success){
                beneficiary.setLiveDataValue(AppState.Success(result))
            }else if (result is Response.Error){
                beneficiary.setLiveDataValue(AppState.Error(result))
            }
        }
    }

}
