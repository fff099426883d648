/*
 * Fetches the user's logged-in devices from the account repository's network data source, with no
 * request argument.
 */
package co.lanrevan.mobile.shared.domain.usecase.account

import co.lanrevan.mobile.shared.domain.model.LoggedInDevicesResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.AccountRepository
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GetLoggedInDevicesUseCase (
    val repository: AccountRepository
) : BaseUseCase<BaseRequest, List<LoggedInDevicesResponse>>() {
    /**
     * Reads no request, so none needs to be set before this runs.
     */
    override suspend fun executeRequest() = repository.networkDataSource.getLoggedInDevices()
}
