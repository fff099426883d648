package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.wallet.WalletApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * generic() keeps WalletApi as a full runtime type token despite erasure.
 */
val WalletApiBindTypeReference: TypeToken<WalletApi> = generic()
