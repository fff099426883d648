/*
 * Holds a Kodein type token for SupportedCurrenciesApi, made by generic() to survive erasure,
 * visible only inside this module.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.supportedCurrency.SupportedCurrenciesApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

internal val SupportedCurrenciesApiProviderTypeReference: TypeToken<SupportedCurrenciesApi> = generic()
