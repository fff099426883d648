package co.lanrevan.mobile.shared.domain.model

import kotlinx.serialization.Serializable

/**
 * Answer of the wallet activate and deactivate calls; no field of it is read.
 */
@Serializable
class ActivateWalletResponse
