package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.wallet.WalletApi
import org.kodein.type.TypeReference

/**
 * Captures the same WalletApi type as WalletApiBindTypeReference does.
 */
class WalletApiProviderTypeReference : TypeReference<WalletApi>()
