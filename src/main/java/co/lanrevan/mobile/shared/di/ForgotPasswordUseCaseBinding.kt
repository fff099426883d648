/*
 * Kodein factory that builds a ForgotPasswordUseCase, giving it the AuthRepository it resolves
 * from the binding context.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.auth.ForgotPasswordUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

internal class ForgotPasswordUseCaseBinding : (NoArgBindingDI<Any>) -> ForgotPasswordUseCase {

    override fun invoke(arg: NoArgBindingDI<Any>): ForgotPasswordUseCase {
        // Passing null as the tag selects the untagged AuthRepository binding; if none is
        // registered, Kodein raises an error here.
        return ForgotPasswordUseCase(repository = arg.directDI.Instance(generic<AuthRepository>(), null))
    }

    companion object {
        /**
         * With no state of its own, this single instance can back every lookup.
         */
        val instance = ForgotPasswordUseCaseBinding()
    }
}
