/*
 * Declares three suspending lookups, each wrapped in Response: the states for a given StateRequest
 * as plain strings, the list of supported countries, and a single SupportedCurrency result.
 */
package co.lanrevan.mobile.shared.data.source.network.supportedCurrency

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.StateRequest
import co.lanrevan.mobile.shared.domain.model.SupportedCountry
import co.lanrevan.mobile.shared.domain.model.SupportedCurrency

abstract class ISupportedCurrencyDataSource {

    abstract suspend fun getStates(request: StateRequest): Response<List<String>>

    abstract suspend fun getSupportedCountries(): Response<List<SupportedCountry>>

    abstract suspend fun getSupportedCurrency(): Response<SupportedCurrency>

}
