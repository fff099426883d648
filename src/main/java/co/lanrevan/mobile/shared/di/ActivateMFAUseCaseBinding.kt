/*
 * Kodein factory that builds an ActivateMFAUseCase around the AuthRepository resolved from the
 * binding context.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.auth.ActivateMFAUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

internal class ActivateMFAUseCaseBinding : (NoArgBindingDI<Any>) -> ActivateMFAUseCase {

    override fun invoke(arg: NoArgBindingDI<Any>): ActivateMFAUseCase {
        // Looks up the AuthRepository registered with a null tag; if none is bound, Kodein fails
        // at resolution instead of returning null.
        return ActivateMFAUseCase(repository = arg.directDI.Instance(generic<AuthRepository>(), null))
    }

    companion object {
        /**
         * The class keeps no state, so this single shared object can serve every lookup.
         */
        val instance = ActivateMFAUseCaseBinding()
    }
}
