/*
 * Holds a Kodein type token for VirtualCardApi; generic() keeps the full type past erasure.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.virtualCards.VirtualCardApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

val VirtualCardApiProviderTypeReference: TypeToken<VirtualCardApi> = generic()
