/*
 * Hands a MiscRequest to the network data source's getMisc call and returns its MiscResponse as
 * is.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualAccount

import co.lanrevan.mobile.shared.domain.model.MiscResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.VirtualAccountRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class MiscVirtualAccountUseCase(private val repository: VirtualAccountRepository):BaseUseCase<MiscRequest, MiscResponse>() {
    override suspend fun executeRequest(): Response<MiscResponse> {
        // request!! throws a NullPointerException if execution starts with no request set.
        return repository.networkDataSource.getMisc(request!!)
    }
}
