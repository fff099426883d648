/*
 * Sends an AccountStatementRequest, with its date range and optional filters, to the network data
 * source's getAccountStatement and returns the CustomResponse unchanged. The proof and
 * virtual-account create and update use cases return the same response type.
 */
package co.lanrevan.mobile.shared.domain.usecase.virtualAccount

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.VirtualAccountRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class StatementOfAccountUseCase(private val repository: VirtualAccountRepository) : BaseUseCase<AccountStatementRequest, CustomResponse>() {

    /**
     * Needs an AccountStatementRequest; request!! throws when unset, and other
     * types throw.
     */
    override suspend fun executeRequest(): Response<CustomResponse> {
        return repository.networkDataSource.getAccountStatement(request!!)
    }
}
