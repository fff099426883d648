package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

/**
 * Represents a single conversion rate entry
 */
@Serializable
data class ConversionRateItem(
    /** Currency code */
    val code: String,

    /** Conversion rate */
    val rate: Double,
)
