package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.wallet.WalletApi
import org.kodein.type.TypeReference

/**
 * Subclassing keeps WalletApi as a full runtime type token despite erasure.
 */
class WalletApiBindTypeReference : TypeReference<WalletApi>()
