package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.supportedCurrency.SupportedCurrenciesApi
import org.kodein.type.TypeReference

/**
 * Subclassing keeps SupportedCurrenciesApi as a full runtime type token despite erasure.
 */
class SupportedCurrenciesApiBindTypeReference : TypeReference<SupportedCurrenciesApi>()
