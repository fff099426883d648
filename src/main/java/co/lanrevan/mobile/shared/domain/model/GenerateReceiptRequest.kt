/*
 * Serializable request naming a receipt by an optional id and the file type wanted.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GenerateReceiptRequest(
    val id: String? = null,
    @SerialName("file_type") val receiptType: String = "pdf"
) : BaseRequest {
    override fun prepare() {
        // No additional preparation needed
    }
}
