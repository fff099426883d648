/*
 * Kodein factory that builds a GetBanksUseCase, giving it the TransactionRepository it resolves
 * from the binding context.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetBanksUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

internal class GetBanksUseCaseBinding : (NoArgBindingDI<Any>) -> GetBanksUseCase {

    override fun invoke(arg: NoArgBindingDI<Any>): GetBanksUseCase {
        // Resolves the untagged TransactionRepository by its generic type; each invocation
        // constructs a fresh GetBanksUseCase around it.
        return GetBanksUseCase(
            repository = arg.directDI.Instance(generic<TransactionRepository>(), null)
        )
    }

    companion object {
        /**
         * As a stateless function object, this single instance can be reused everywhere.
         */
        val instance = GetBanksUseCaseBinding()
    }
}
