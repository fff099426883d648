/*
 * Kodein factory that builds a DeactivateMFAUseCase, giving it the AuthRepository it resolves from
 * the binding context.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.auth.DeactivateMFAUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

internal class DeactivateMFAUseCaseBinding : (NoArgBindingDI<Any>) -> DeactivateMFAUseCase {

    override fun invoke(arg: NoArgBindingDI<Any>): DeactivateMFAUseCase {
        // Looks up the untagged AuthRepository; if no such binding exists, the failure happens
        // here when the use case is first requested.
        return DeactivateMFAUseCase(repository = arg.directDI.Instance(generic<AuthRepository>(), null))
    }

    companion object {
        /**
         * Having no fields, this single shared instance serves every call.
         */
        val instance = DeactivateMFAUseCaseBinding()
    }
}
