package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the start of the flow fetched: the client (integration) id, the flow id, the access token,
 * the created verification and identity, the config, the consents to sign and the merchant data
 * from the id token.
 */
@Parcelize
data class PrefetchedData(
    val clientId: String,
    val flowId: String?,
    val accessToken: String,
    val verificationId: String,
    val identityId: String?,
    val config: Config?,
    val consents: List<ConsentData>?,
    val tokenData: TokenData,
) : Parcelable {
    /** The verification id: the uploads and the socket room are keyed by it. */
    val version: String get() = verificationId
    val token: String get() = accessToken
    val merchantToken: String get() = accessToken
    val merchant: TokenData get() = tokenData
    val featureSettings: TokenData get() = tokenData
    val flowVersion: String? get() = flowId
}

/** The merchant from the id token: its id, name and feature flags (tags). */
@Parcelize
data class TokenData(
    val id: String,
    val name: String,
    val featureFlags: List<String>,
) : Parcelable

/** A consent the user is asked to sign for [country]'s [documents] at step [stepId]. */
@Parcelize
data class ConsentData(
    val country: String,
    val documents: List<String>,
    val isConsentSigned: Boolean,
    val stepId: String,
) : Parcelable
