/*
 * Holds a Kodein type token for TransactionApi; generic() keeps the full type past erasure.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.transaction.TransactionApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

val TransactionApiProviderTypeReference: TypeToken<TransactionApi> = generic()
