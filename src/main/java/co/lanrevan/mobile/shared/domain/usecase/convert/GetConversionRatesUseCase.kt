package co.lanrevan.mobile.shared.domain.usecase.convert

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.ConvertRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetConversionRatesUseCase(
    private val repository: ConvertRepository
) : BaseUseCase<BaseRequest, Any>() {

    /**
     * Shares RatesByCurrencyRequest with GetRatesByCurrencyUseCase, but forwards the whole request
     * rather than only currency.
     */
    override suspend fun executeRequest(): Response<Any> {
        val req = request!! as RatesByCurrencyRequest
        return repository.networkDataSource.getConversionRates(req)
    }
}
