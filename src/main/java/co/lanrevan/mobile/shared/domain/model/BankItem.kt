package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

/**
 * A deposit account (GET /v2/grey-account); currency lists the currencies it takes.
 */
@Serializable
data class BankItem(
    val id: String? = null,
    val currency: String? = null,
    val currencies: List<String>? = null,
    val channel: String? = null,
)
