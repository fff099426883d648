/*
 * Models a transaction reply that kotlinx.serialization converts to and from keyed data, such as
 * JSON.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.android.model.AbokiAccount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so absent keys decode as null, while payment_link
 * and payment_instruction map onto camelCase properties.
 */
@Serializable
data class TransactionResponse(
	val channel: String? = null,
	val reference: String? = null,
	val currency: String? = null,
	val fee: Float? = null,
	val rate: Float? = null,
	val amount: Float? = null,
	val bank: AbokiAccount? = null,
	@SerialName("payment_link") val paymentLink: String? = null,
	@SerialName("payment_instruction") val paymentInstruction: String? = null,
	val message: String? = null
)
