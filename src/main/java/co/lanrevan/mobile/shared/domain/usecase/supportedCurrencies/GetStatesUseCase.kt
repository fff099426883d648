/*
 * Fetches a list of strings for the StateRequest held in request by forwarding it to
 * SupportedCurrenciesRepository's network data source, and returns that Response unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.supportedCurrencies

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.SupportedCurrenciesRepository
import co.lanrevan.mobile.shared.domain.model.StateRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetStatesUseCase(val repository: SupportedCurrenciesRepository): BaseUseCase<StateRequest, List<String>>() {
    override suspend fun executeRequest(): Response<List<String>> {
        // Set request to a StateRequest before running; otherwise !! throws here.
        return repository.networkDataSource.getStates(request!!)
    }
}
