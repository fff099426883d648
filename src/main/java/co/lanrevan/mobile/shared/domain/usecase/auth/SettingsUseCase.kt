package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class SettingsUseCase(private val repository: AuthRepository) : BaseUseCase() {

    /**
     * Reads no request, so the base request is ignored and may be unset.
     */
    override suspend fun executeRequest() = repository.getNetworkDataSource().settings()

}
