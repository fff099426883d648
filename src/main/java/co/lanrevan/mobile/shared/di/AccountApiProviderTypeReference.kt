/*
 * Holds a Kodein type token for AccountApi, made by generic() to survive erasure.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.account.AccountApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

val AccountApiProviderTypeReference: TypeToken<AccountApi> = generic()
