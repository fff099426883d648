/*
 * Kodein factory that builds a ChangePasswordUseCase, giving it the AuthRepository it resolves
 * from the binding context.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.auth.ChangePasswordUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

internal class ChangePasswordUseCaseBinding : (NoArgBindingDI<Any>) -> ChangePasswordUseCase {

    override fun invoke(arg: NoArgBindingDI<Any>): ChangePasswordUseCase {
        // Each call builds a new use case; the null tag means only the untagged AuthRepository
        // binding will match.
        return ChangePasswordUseCase(repository = arg.directDI.Instance(generic<AuthRepository>(), null))
    }

    companion object {
        /**
         * With no fields, one shared instance can back every registration of this factory.
         */
        val instance = ChangePasswordUseCaseBinding()
    }
}
