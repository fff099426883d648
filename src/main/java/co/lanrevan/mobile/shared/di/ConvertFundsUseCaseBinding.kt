/*
 * Kodein factory that builds a ConvertFundsUseCase around the TransactionRepository resolved from
 * the binding context.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.transaction.ConvertFundsUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

internal class ConvertFundsUseCaseBinding : (NoArgBindingDI<Any>) -> ConvertFundsUseCase {

    override fun invoke(arg: NoArgBindingDI<Any>): ConvertFundsUseCase {
        // The repository comes from directDI, resolved by its generic type with a null tag, so any
        // tagged TransactionRepository binding is ignored.
        return ConvertFundsUseCase(
            repository = arg.directDI.Instance(generic<TransactionRepository>(), null)
        )
    }

    companion object {
        /**
         * The factory is stateless, so this one companion instance can be reused.
         */
        val instance = ConvertFundsUseCaseBinding()
    }
}
