package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.Serializable

/**
 * Serialized with its single id field; prepare() leaves it unchanged.
 */
@Serializable
data class MarkAsPaidRequest(
    val id: String?
): BaseRequest {
    override fun prepare() {
        // Nothing to prepare for this request.
    }
}
