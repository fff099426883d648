package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

/**
 * Answer of POST /v2/kyc/submit; no field of it is read.
 */
@Serializable
class KYCResponse
