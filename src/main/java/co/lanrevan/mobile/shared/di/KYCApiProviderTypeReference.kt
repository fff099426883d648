/*
 * Holds a Kodein type token for KYCApi, built by generic() despite erasure.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.kyc.KYCApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

val KYCApiProviderTypeReference: TypeToken<KYCApi> = generic()
