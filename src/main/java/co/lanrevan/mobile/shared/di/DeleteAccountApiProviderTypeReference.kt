/*
 * Holds a Kodein type token for DeleteAccountApi; generic() keeps the full type past erasure.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.deleteAccount.DeleteAccountApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

val DeleteAccountApiProviderTypeReference: TypeToken<DeleteAccountApi> = generic()
