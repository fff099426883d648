package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

/**
 * Request to start a card checkout; nothing builds one, so it carries no field.
 */
@Serializable
class FlutterwaveRequest : BaseRequest
