/*
 * Fetches a single ServiceResponse from the convert repository's network data source. No request
 * field is read, so execute works with its default null request, and the Response is passed back
 * unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.convert

import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.ConvertRepository
import co.lanrevan.mobile.shared.domain.model.ServiceResponse
import co.lanrevan.mobile.shared.domain.usecase.base.BaseRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

class GetServiceListUseCase(
    private val repository: ConvertRepository
) : BaseUseCase<BaseRequest, ServiceResponse>() {
    override suspend fun executeRequest(): Response<ServiceResponse> {
        return repository.networkDataSource.getServiceResponse()
    }
}
