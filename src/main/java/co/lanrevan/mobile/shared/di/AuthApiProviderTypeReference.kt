/*
 * Holds a Kodein type token for AuthApi, made by generic() to survive erasure.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.auth.AuthApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

val AuthApiProviderTypeReference: TypeToken<AuthApi> = generic()
