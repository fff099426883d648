/*
 * Abstract, stateless contract for account deletion, with one call to start the process and one to
 * delete with a request, both returning Response.
 */
package co.lanrevan.mobile.shared.data.source.network.deleteAccount

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.InitiateDeletionResponse
import co.lanrevan.mobile.shared.domain.usecase.deleteAccount.DeleteAccountRequest

abstract class IDeleteAccountSource {

    abstract suspend fun deleteAccount(request: DeleteAccountRequest): Response<Unit>
    abstract suspend fun initiateAccountDeletion(): Response<InitiateDeletionResponse>

}
