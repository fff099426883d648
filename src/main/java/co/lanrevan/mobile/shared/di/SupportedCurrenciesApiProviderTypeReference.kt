package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.supportedCurrency.SupportedCurrenciesApi
import org.kodein.type.TypeReference

/**
 * Captures the same SupportedCurrenciesApi type as SupportedCurrenciesApiBindTypeReference does.
 */
class SupportedCurrenciesApiProviderTypeReference : TypeReference<SupportedCurrenciesApi>()
