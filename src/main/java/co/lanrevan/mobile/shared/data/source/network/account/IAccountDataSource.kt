/*
 * Declares the account operations of the network layer as suspend functions, each taking at most
 * one request object and returning a Response typed by its expected payload. AccountDataSourceImpl
 * implements every member by forwarding to AccountApi, so code that depends only on this type can
 * be given any other subclass instead.
 */
package co.lanrevan.mobile.shared.data.source.network.account

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.BeneficiaryItem
import co.lanrevan.mobile.shared.domain.model.CardItem
import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.domain.model.DisclaimerBannerResponse
import co.lanrevan.mobile.shared.domain.model.KYCResponse
import co.lanrevan.mobile.shared.domain.model.LoggedInDevicesResponse
import co.lanrevan.mobile.shared.domain.model.NotificationSettingsResponse
import co.lanrevan.mobile.shared.domain.model.ProfileResponse
import co.lanrevan.mobile.shared.domain.model.ReferralResponse
import co.lanrevan.mobile.shared.domain.model.ResolveBankAccountRequest
import co.lanrevan.mobile.shared.domain.model.ResolveBankAccountResponseBody
import co.lanrevan.mobile.shared.domain.usecase.account.DeleteDeviceSessionRequest
import co.lanrevan.mobile.shared.domain.usecase.account.DeleteUserCardRequest
import co.lanrevan.mobile.shared.domain.usecase.account.EditProfileRequest
import co.lanrevan.mobile.shared.domain.usecase.account.KYCRequest
import co.lanrevan.mobile.shared.domain.usecase.account.NotificationSettingsRequest
import co.lanrevan.mobile.shared.domain.usecase.convert.CreateBeneficiaryRequest

/**
 * It is an abstract class rather than an interface, and it is public while its implementation is
 * internal. Every member is abstract and suspend, so callers must run inside a coroutine.
 */
abstract class IAccountDataSource{
    abstract suspend fun createBeneficiary(request: CreateBeneficiaryRequest): Response<BeneficiaryItem>
    abstract suspend fun deleteCard(request: DeleteUserCardRequest): Response<Unit>
    abstract suspend fun deleteLoggedInDevices(request: DeleteDeviceSessionRequest): Response<CustomResponse>
    /**
     * Reuses DeleteUserCardRequest, the same request type that deleteCard takes.
     */
    abstract suspend fun deleteUserBank(request: DeleteUserCardRequest): Response<Unit>
    abstract suspend fun editProfile(request: EditProfileRequest): Response<CustomResponse>
    abstract suspend fun fetchDisclaimerBanner(): Response<DisclaimerBannerResponse>
    abstract suspend fun fetchNotificationSettings(): Response<NotificationSettingsResponse>
    /**
     * Wraps a list of LoggedInDevicesResponse rather than a single response object.
     */
    abstract suspend fun getLoggedInDevices(): Response<List<LoggedInDevicesResponse>>
    abstract suspend fun getReferrals(): Response<ReferralResponse>
    abstract suspend fun getUserBankList(): Response<List<BeneficiaryItem>>
    abstract suspend fun getUserCardList(): Response<List<CardItem>>
    abstract suspend fun getUserProfile(): Response<ProfileResponse>
    abstract suspend fun initializeKYC(): Response<CustomResponse>
    /**
     * Its request type comes from the domain model package, unlike the use-case request types that
     * the other methods take.
     */
    abstract suspend fun resolveAccountNumber(request: ResolveBankAccountRequest): Response<ResolveBankAccountResponseBody>
    abstract suspend fun submitKYC(request: KYCRequest): Response<KYCResponse>
    abstract suspend fun updateNotificationSettings(request: NotificationSettingsRequest): Response<CustomResponse>

}
