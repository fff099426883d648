/*
 * Kodein factory that builds a GetUserCardListUseCase, giving it the AccountRepository it resolves
 * from the binding context.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.AccountRepository
import co.lanrevan.mobile.shared.domain.usecase.account.GetUserCardListUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

internal class GetUserCardListUseCaseBinding : (NoArgBindingDI<Any>) -> GetUserCardListUseCase {

    override fun invoke(arg: NoArgBindingDI<Any>): GetUserCardListUseCase {
        // Fetches the untagged AccountRepository through directDI by its generic type and builds a
        // new use case around it on every invocation.
        return GetUserCardListUseCase(
            repository = arg.directDI.Instance(generic<AccountRepository>(), null)
        )
    }

    companion object {
        /**
         * The factory keeps no state, so this one companion instance is enough.
         */
        val instance = GetUserCardListUseCaseBinding()
    }
}
