package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

/**
 * The invoice to send; its id goes into the path.
 */
@Serializable
data class SendInvoiceRequest(
    val id: String,
) : BaseRequest
