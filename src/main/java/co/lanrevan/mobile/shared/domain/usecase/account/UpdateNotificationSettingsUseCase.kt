/*
 * Sends notification setting changes through the account repository's network data source and
 * yields a CustomResponse.
 */
package co.lanrevan.mobile.shared.domain.usecase.account

import co.lanrevan.mobile.shared.domain.model.CustomResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AccountRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

/**
 * The NotificationSettingsRequest type argument types the request property that executeRequest
 * passes to the data source.
 */
open class UpdateNotificationSettingsUseCase (
    val repository: AccountRepository
) : BaseUseCase<NotificationSettingsRequest, CustomResponse>() {
    /**
     * A NotificationSettingsRequest must be set first, or the non-null assertion
     * throws.
     */
    override suspend fun executeRequest() = repository.networkDataSource.updateNotificationSettings(
        request!!
    )
}
