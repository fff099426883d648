/*
 * Fetches the currency list from the convert repository's network data source without parameters.
 * The stored request is not read, so execute needs no argument, and the Response is returned
 * untouched.
 */
package co.lanrevan.mobile.shared.domain.usecase.convert

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.ConvertRepository
import co.lanrevan.mobile.shared.domain.model.Currency
import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetCurrencyListUseCase(
    private val repository: ConvertRepository
) : BaseUseCase<BaseRequest, List<Currency>>() {
    override suspend fun executeRequest(): Response<List<Currency>> {
        return repository.networkDataSource.getCurrencies()
    }
}
