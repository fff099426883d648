package com.bravirex.sdk_components.feature_data.phonevalidation.data.repo

import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.verification.StepVerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.phonevalidation.data.mapper.PhoneVerificationMapper
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.PhoneInputApi
import kotlinx.coroutines.flow.MutableStateFlow

class PhoneVerificationRepo(
    private val netManager: NetManager,
    private val phoneInputApi: PhoneInputApi,
    private val skipApi: SkipApi
) {
    var lastPhoneNumber = ""
        private set
    var attemptCount = 0
        private set

    val countryFlow = MutableStateFlow<Country?>(null)

    suspend fun sendSms(country: Country, token: String, phoneNumber: String) = netManager.processVerification(
        VerificationType.PHONE_VERIFICATION,
        PhoneVerificationMapper()
    ) {
        val phone = phoneNumber.filter { it.isDigit() }
        val countryWithPhone = "${country.position}$phoneNumber"
        // Counts repeated requests for the same number; a different number resets the count
        lastPhoneNumber = when {
            lastPhoneNumber.isEmpty() -> countryWithPhone.also { attemptCount++ }
            countryWithPhone == lastPhoneNumber -> lastPhoneNumber.also { attemptCount++ }
            else -> countryWithPhone.also { attemptCount = 1 }
        }
        phoneInputApi.sendCode(country = country, token = token, phoneNumber = phone)
    }

    suspend fun skip(flowId: String): StepVerificationResult<*> = netManager.processVerification(
        VerificationType.PHONE_VERIFICATION,
        PhoneVerificationMapper(),
        null,
        byId = true,
    ) { skipApi.skip(flowId = flowId, stepId = "phone-number-with-confirmation-code") }

    suspend fun verifyPhoneNumber(
        flowId: String,
        phoneNumber: String,
        country: Country,
        confirmationCode: String
    ): StepVerificationResult<*> = netManager.processVerification(VerificationType.PHONE_VERIFICATION, PhoneVerificationMapper()) {
        phoneInputApi.verifyPhoneNumber(
            flowId = flowId,
            phoneNumber = phoneNumber,
            country = country,
            confirmationCode = confirmationCode
        )
    }
}
