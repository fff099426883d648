/*
 * Kodein factory that builds an InitMFAUseCase around the AuthRepository resolved from the binding
 * context.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.auth.InitMFAUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

internal class InitMFAUseCaseBinding : (NoArgBindingDI<Any>) -> InitMFAUseCase {

    override fun invoke(arg: NoArgBindingDI<Any>): InitMFAUseCase {
        // Only an AuthRepository bound with a null tag will match; otherwise Kodein fails when
        // this use case is requested.
        return InitMFAUseCase(repository = arg.directDI.Instance(generic<AuthRepository>(), null))
    }

    companion object {
        /**
         * Stateless, so one shared instance can back every lookup.
         */
        val instance = InitMFAUseCaseBinding()
    }
}
