package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.auth.DeviceRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

/**
 * Body of POST /v3/email-verifications.
 */
@Serializable
data class AccountVerificationRequest(
    val email: String?,
    val code: String?,
    val device: DeviceRequest?,
) : BaseRequest
