/*
 * Deletes the account by passing the inherited DeleteAccountRequest straight to the repository's
 * network data source and returning that call's Response unchanged, with no payload.
 */
package co.lanrevan.mobile.shared.domain.usecase.deleteAccount

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.DeleteAccountRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class DeleteAccountUseCase(
    private val repository: DeleteAccountRepository
) : BaseUseCase<DeleteAccountRequest, Unit>() {
    override suspend fun executeRequest(): Response<Unit> {
        // The request must be set before executeRequest runs, because `!!` throws a
        // NullPointerException if it is still null.
        return repository.networkDataSource.deleteAccount(request!!)
    }
}
