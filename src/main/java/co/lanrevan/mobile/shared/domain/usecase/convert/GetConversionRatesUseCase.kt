/*
 * Fetches conversion rates for a RatesByCurrencyRequest. It passes the whole request to the
 * convert repository's network data source and returns a list of ConversionRateItem.
 */
package co.lanrevan.mobile.shared.domain.usecase.convert

import co.lanrevan.mobile.shared.domain.model.ConversionRateItem
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.ConvertRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetConversionRatesUseCase(
    private val repository: ConvertRepository
) : BaseUseCase<RatesByCurrencyRequest, List<ConversionRateItem>>() {

    override suspend fun executeRequest(): Response<List<ConversionRateItem>> {
        // Unlike GetRatesByCurrencyUseCase, this passes the full request rather than only its
        // currency. A null request throws here.
        return repository.networkDataSource.getRatesByCurrency(request!!)
    }
}
