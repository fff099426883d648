/*
 * Starts account deletion with a network call that takes no input and returns its
 * InitiateDeletionResponse wrapped in a Response, without mapping or checking it.
 */
package co.lanrevan.mobile.shared.domain.usecase.deleteAccount

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.DeleteAccountRepository
import co.lanrevan.mobile.shared.domain.model.InitiateDeletionResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

/**
 * Typed on the bare BaseRequest because executeRequest never reads request, unlike the sibling use
 * cases that dereference it with `!!`.
 */
class InitiateDeleteAccountUseCase(
    private val repository: DeleteAccountRepository
) : BaseUseCase<BaseRequest, InitiateDeletionResponse>() {

    override suspend fun executeRequest(): Response<InitiateDeletionResponse> {
        // No request parameters needed
        return repository.networkDataSource.initiateAccountDeletion()
    }
}
