package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.supportedCurrency.SupportedCurrenciesApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * generic() keeps SupportedCurrenciesApi as a full runtime type token despite erasure.
 */
internal val SupportedCurrenciesApiBindTypeReference: TypeToken<SupportedCurrenciesApi> = generic()
