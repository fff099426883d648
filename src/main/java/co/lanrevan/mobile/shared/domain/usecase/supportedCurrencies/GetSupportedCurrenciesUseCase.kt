/*
 * Fetches a single SupportedCurrency object, not a list, from SupportedCurrenciesRepository's
 * network data source; the Response is passed back as is, and request is never read.
 */
package co.lanrevan.mobile.shared.domain.usecase.supportedCurrencies

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.SupportedCurrenciesRepository
import co.lanrevan.mobile.shared.domain.model.SupportedCurrency
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetSupportedCurrenciesUseCase(val repository: SupportedCurrenciesRepository): BaseUseCase<BaseRequest, SupportedCurrency>() {
    override suspend fun executeRequest(): Response<SupportedCurrency> {
        return repository.networkDataSource.getSupportedCurrency()
    }
}
