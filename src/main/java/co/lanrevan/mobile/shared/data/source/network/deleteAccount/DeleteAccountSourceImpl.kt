/*
 * Fills the IDeleteAccountSource contract by passing both calls to DeleteAccountApi. That api
 * already does the network check, the authorization header and the error wrapping, so results pass
 * through untouched.
 */
package co.lanrevan.mobile.shared.data.source.network.deleteAccount

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.InitiateDeletionResponse
import co.lanrevan.mobile.shared.domain.usecase.deleteAccount.DeleteAccountRequest

class DeleteAccountSourceImpl(private val api: DeleteAccountApi) : IDeleteAccountSource() {

    override suspend fun deleteAccount(request: DeleteAccountRequest): Response<Unit> {
        return api.deleteAccount(request)
    }

    override suspend fun initiateAccountDeletion(): Response<InitiateDeletionResponse> {
        return api.initiateAccountDeletion()
    }
}
