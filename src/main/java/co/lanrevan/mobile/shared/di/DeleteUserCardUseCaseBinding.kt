/*
 * Kodein factory that builds a DeleteUserCardUseCase around the AccountRepository resolved from
 * the binding context.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.AccountRepository
import co.lanrevan.mobile.shared.domain.usecase.account.DeleteUserCardUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

internal class DeleteUserCardUseCaseBinding : (NoArgBindingDI<Any>) -> DeleteUserCardUseCase {

    override fun invoke(arg: NoArgBindingDI<Any>): DeleteUserCardUseCase {
        // The AccountRepository is resolved by its generic type with a null tag, so only the
        // untagged binding satisfies it; a new use case is built on every call.
        return DeleteUserCardUseCase(
            repository = arg.directDI.Instance(generic<AccountRepository>(), null)
        )
    }

    companion object {
        /**
         * The factory is stateless, so one shared instance is enough.
         */
        val instance = DeleteUserCardUseCaseBinding()
    }
}
