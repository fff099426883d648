/*
 * Fetches display currencies for one currency. It reads only the currency field of the stored
 * RatesByCurrencyRequest and returns the data source's Response holding a list of DisplayCurrency.
 */
package co.lanrevan.mobile.shared.domain.usecase.convert

import co.lanrevan.mobile.shared.domain.model.DisplayCurrency
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.ConvertRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetRatesByCurrencyUseCase(
    private val repository: ConvertRepository
) : BaseUseCase<RatesByCurrencyRequest, List<DisplayCurrency>>() {

    /**
     * with(request!!) makes currency resolve to the request's property, and a null request throws
     * before the data source is called.
     */
    override suspend fun executeRequest(): Response<List<DisplayCurrency>> = with(request!!) {
        repository.networkDataSource.getDisplayCurrencies(currency)
    }
}
