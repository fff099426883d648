/*
 * Forwards each account call (beneficiaries, cards, devices, profile, notifications, referrals,
 * KYC and account-number lookup) to AccountApi and returns that call's Response unchanged. No
 * request is altered, no result is mapped and no exception is caught here, so whatever AccountApi
 * returns or throws reaches the caller of IAccountDataSource as is.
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
 * Internal, so code outside the module reaches it only through the public IAccountDataSource type.
 * The single AccountApi held in a private val is its only collaborator and cannot be swapped after
 * construction.
 */
internal class AccountDataSourceImpl(private val api: AccountApi): IAccountDataSource(){

    override suspend fun createBeneficiary(request: CreateBeneficiaryRequest): Response<BeneficiaryItem> {
        return api.createBeneficiary(request)
    }

    /**
     * The payload type is Unit, so a caller gets nothing back beyond what the Response wrapper
     * itself carries.
     */
    override suspend fun deleteCard(request: DeleteUserCardRequest): Response<Unit> {
        return api.deleteCard(request)
    }

    /**
     * Unlike the card and bank deletes, this returns a CustomResponse payload rather than Unit.
     */
    override suspend fun deleteLoggedInDevices(request: DeleteDeviceSessionRequest): Response<CustomResponse> {
        return api.deleteLoggedInDevices(request)
    }

    /**
     * Takes the same DeleteUserCardRequest type as deleteCard, so which resource is removed
     * depends only on the AccountApi method called here.
     */
    override suspend fun deleteUserBank(request: DeleteUserCardRequest): Response<Unit> {
        return api.deleteUserBank(request)
    }

    override suspend fun editProfile(request: EditProfileRequest): Response<CustomResponse> {
        return api.editProfile(request)
    }

    override suspend fun fetchDisclaimerBanner(): Response<DisclaimerBannerResponse> {
        return api.fetchDisclaimerBanner()
    }

    override suspend fun fetchNotificationSettings(): Response<NotificationSettingsResponse> {
        return api.fetchNotificationSettings()
    }

    /**
     * The list is passed on exactly as AccountApi returns it, including when it is empty.
     */
    override suspend fun getLoggedInDevices(): Response<List<LoggedInDevicesResponse>> {
        return api.getLoggedInDevices()
    }

    override suspend fun getReferrals(): Response<ReferralResponse> {
        return api.getReferrals()
    }

    override suspend fun getUserBankList(): Response<List<BeneficiaryItem>> {
        return api.getUserBankList()
    }

    override suspend fun getUserCardList(): Response<List<CardItem>> {
        return api.getUserCardList()
    }

    override suspend fun getUserProfile(): Response<ProfileResponse> {
        return api.getUserProfile()
    }

    override suspend fun initializeKYC(): Response<CustomResponse> {
        return api.initializeKYC()
    }

    override suspend fun resolveAccountNumber(request: ResolveBankAccountRequest): Response<ResolveBankAccountResponseBody> {
        return api.resolveAccountNumber(request)
    }

    override suspend fun submitKYC(request: KYCRequest): Response<KYCResponse> {
        return api.submitKYC(request)
    }

    override suspend fun updateNotificationSettings(request: NotificationSettingsRequest): Response<CustomResponse> {
        return api.updateNotificationSettings(request)
    }
}
