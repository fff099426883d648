/*
 * A Kodein factory function that builds a LogoutUseCase from the container's AuthRepository.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.auth.LogoutUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

private object LogoutUseCaseBinding : (NoArgBindingDI<*>) -> LogoutUseCase {
    /**
     * The AuthRepository is resolved on each call, and the lookup fails when it has no binding.
     */
    override fun invoke(di: NoArgBindingDI<*>): LogoutUseCase = LogoutUseCase(
        di.instance<AuthRepository>()
    )
}
