/*
 * Use case that loads notification settings from the account repository's network data source
 * without any request data.
 */
package co.lanrevan.mobile.shared.domain.usecase.account

import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AccountRepository
import co.lanrevan.mobile.shared.domain.model.NotificationSettingsResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class FetchNotificationSettingsUseCase(private val repository: AccountRepository) : BaseUseCase<BaseRequest, NotificationSettingsResponse>(){

    /**
     * As in the disclaimer banner use case, the request goes unused, so the BaseRequest type
     * argument only satisfies BaseUseCase's signature.
     */
    override suspend fun executeRequest(): Response<NotificationSettingsResponse> = repository.networkDataSource.fetchNotificationSettings()

}
