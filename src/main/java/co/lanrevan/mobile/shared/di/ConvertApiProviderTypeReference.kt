/*
 * Holds a Kodein type token for ConvertApi, made by generic() to survive erasure.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.convert.ConvertApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

val ConvertApiProviderTypeReference: TypeToken<ConvertApi> = generic()
