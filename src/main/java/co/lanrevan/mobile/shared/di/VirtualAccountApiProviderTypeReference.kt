/*
 * Holds a Kodein type token for VirtualAccountApi; generic() keeps the full type past erasure.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.virtualAccount.VirtualAccountApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

val VirtualAccountApiProviderTypeReference: TypeToken<VirtualAccountApi> = generic()
