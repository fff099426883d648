/*
 * Implements IConvertDataSource by forwarding each call straight to ConvertApi and returning the
 * api's Response unchanged, so any success or error wrapping is done by the api layer. It holds no
 * state beyond the api reference, so its calls carry no ordering requirement.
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

class ConvertDataSourceImpl(
    val api: ConvertApi
) : IConvertDataSource(){
    /**
     * The bank list is served by getAbokiAccounts, so renaming either side needs the other kept in
     * step.
     */
    override suspend fun getBanks(): Response<List<BankItem>> {
        return api.getAbokiAccounts()
    }

    override suspend fun getBeneficiaries(): Response<List<BeneficiaryItem>> {
        return api.getBeneficiaryList()
    }

    /**
     * The request object is handed to the api as is, without any checks or changes here.
     */
    override suspend fun getRatesByCurrency(request : RatesByCurrencyRequest ): Response<List<ConversionRateItem>> {
        return api.getConversionRates(request)
    }

    override suspend fun getCurrencies(): Response<List<Currency>>  {
        return api.getCurrencyList()
    }

    override suspend fun getDisplayCurrencies(currencyCode: String): Response<List<DisplayCurrency>> {
        return api.getRatesByCurrency()
    }

    /**
     * This is the only member here that returns a single ServiceResponse rather than a list.
     */
    override suspend fun getServiceResponse(): Response<ServiceResponse> {
        return api.getServiceList()
    }
}
