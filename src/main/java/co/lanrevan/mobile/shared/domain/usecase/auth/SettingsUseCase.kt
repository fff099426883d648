/*
 * Fetches settings from getSettings on the auth repository's network data source, typed to return
 * a SettingsResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.auth

import co.lanrevan.mobile.shared.domain.model.SettingsResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class SettingsUseCase(private val repository: AuthRepository) : BaseUseCase<BaseRequest, SettingsResponse>() {

    /**
     * The request is never read here, so any BaseRequest will do, and getSettings is called with
     * no arguments.
     */
    override suspend fun executeRequest() = repository.networkDataSource.getSettings()

}
