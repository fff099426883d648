/*
 * Holds a Kodein type token for WalletApi, made by generic() to survive erasure.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.wallet.WalletApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

val WalletApiProviderTypeReference: TypeToken<WalletApi> = generic()
