/*
 * Loads the supported countries as a list from SupportedCurrenciesRepository's network data source
 * and returns the Response unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.supportedCurrencies

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.SupportedCurrenciesRepository
import co.lanrevan.mobile.shared.domain.model.SupportedCountry
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetSupportedCountryUseCase(val repository: SupportedCurrenciesRepository): BaseUseCase<BaseRequest, List<SupportedCountry>>() {
    override suspend fun executeRequest(): Response<List<SupportedCountry>> {
        // No argument is passed, so the request property is never consulted and can be left null.
        return repository.networkDataSource.getSupportedCountries()
    }
}
