/*
 * Decodes a wallet from JSON with kotlinx.serialization, mapping snake_case keys to these
 * properties through @SerialName and keeping both a single virtual account and a list of them.
 */
package co.lanrevan.mobile.shared.domain.model

import co.lanrevan.mobile.android.model.VirtualAccount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing any key still decodes; absent balances become
 * 0.0f rather than null, and the two enabled flags are held as strings, not booleans.
 */
@Serializable
data class WalletResponse(
    val id: String? = null,
    val name: String? = null,
    val currency: String? = null,
    @SerialName("is_active") val isActive: Boolean? = null,
    val description: String? = null,
    @SerialName("available_balance") val balance: Float? = 0.0f,
    @SerialName("pending_balance") val pendingBalance: Float? = 0.0f,
    @SerialName("owner_id") val ownerId: String? = null,
    @SerialName("owner_type") val ownerType: String? = null,
    @SerialName("support_virtual_account") val supportVirtualAccount: Boolean? = null,
    @SerialName("is_business_enabled") val isBusinessEnabled: String? = null,
    @SerialName("is_user_enabled") val isUserEnabled: String? = null,
    @SerialName("currency_flag") val currencyFlag: String? = null,
    @SerialName("currency_symbol") val currencySymbol: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("virtual_account") val virtualAccount: VirtualAccount? = null,
    val accounts: List<VirtualAccount>? = null,
)
