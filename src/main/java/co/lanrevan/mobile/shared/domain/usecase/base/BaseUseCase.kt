/*
 * Runs use cases in a fixed order: execute stores the request, calls its prepare hook, then
 * delegates to executeRequest.
 */
package co.lanrevan.mobile.shared.domain.usecase.base

import co.lanrevan.mobile.shared.base.Response

abstract class BaseUseCase<R : BaseRequest, T> {

    /**
     * Subclasses read this in executeRequest, and each execute call overwrites it, even with null.
     */
    var request: R? = null

    suspend fun execute(request: R? = null): Response<T> {
        this.request = request
        request?.prepare()

        return executeRequest()
    }

    abstract suspend fun executeRequest(): Response<T>
}
