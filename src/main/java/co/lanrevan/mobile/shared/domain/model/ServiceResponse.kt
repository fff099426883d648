package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

/**
 * Answer of GET /v2/service; no field of it is read.
 */
@Serializable
class ServiceResponse
