package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class DeactivateMFAUseCase(private val repository: AuthRepository) : BaseUseCase() {
    /**
     * Throws here unless request was set to a DeactivateMFARequest first.
     */
    override suspend fun executeRequest() =
        repository.networkDataSource.deactivateMfa(request!! as DeactivateMFARequest)
}
