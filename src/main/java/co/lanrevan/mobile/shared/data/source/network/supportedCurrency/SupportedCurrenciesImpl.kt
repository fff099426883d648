/*
 * Implements ISupportedCurrencyDataSource by forwarding each call unchanged to
 * SupportedCurrenciesApi, so network checks, error mapping and headers all come from that class.
 */
package co.lanrevan.mobile.shared.data.source.network.supportedCurrency

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.StateRequest
import co.lanrevan.mobile.shared.domain.model.SupportedCountry
import co.lanrevan.mobile.shared.domain.model.SupportedCurrency

internal class SupportedCurrenciesImpl constructor(
    private val api: SupportedCurrenciesApi,
) : ISupportedCurrencyDataSource() {
    override suspend fun getStates(request: StateRequest): Response<List<String>> =
        api.getStates(request)

    override suspend fun getSupportedCountries(): Response<List<SupportedCountry>> =
        api.getSupportedCountries()

    /**
     * The currency call maps onto the API's getSupportedCurrenciesList and returns its single
     * SupportedCurrency result as is.
     */
    override suspend fun getSupportedCurrency(): Response<SupportedCurrency> =
        api.getSupportedCurrenciesList()
}
