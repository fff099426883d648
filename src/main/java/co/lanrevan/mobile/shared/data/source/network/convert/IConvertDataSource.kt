/*
 * Abstract, stateless contract for the currency conversion data source, implemented here by
 * ConvertDataSourceImpl. It has six suspend lookups for banks, beneficiaries, rates, currencies,
 * display currencies and services. Each one returns its payload inside the shared Response
 * wrapper.
 */
package co.lanrevan.mobile.shared.data.source.network.convert

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.BankItem
import co.lanrevan.mobile.shared.domain.model.BeneficiaryItem
import co.lanrevan.mobile.shared.domain.model.ConversionRateItem
import co.lanrevan.mobile.shared.domain.model.Currency
import co.lanrevan.mobile.shared.domain.model.DisplayCurrency
import co.lanrevan.mobile.shared.domain.model.ServiceResponse
import co.lanrevan.mobile.shared.domain.usecase.convert.RatesByCurrencyRequest

abstract class IConvertDataSource{
    abstract suspend fun getBanks(): Response<List<BankItem>>
    abstract suspend fun getBeneficiaries(): Response<List<BeneficiaryItem>>
    /**
     * Rates are fetched with a RatesByCurrencyRequest object, while getDisplayCurrencies takes a
     * bare currency code string.
     */
    abstract suspend fun getRatesByCurrency(request: RatesByCurrencyRequest): Response<List<ConversionRateItem>>
    abstract suspend fun getCurrencies(): Response<List<Currency>>
    abstract suspend fun getDisplayCurrencies(currencyCode: String): Response<List<DisplayCurrency>>
    abstract suspend fun getServiceResponse(): Response<ServiceResponse>
}
