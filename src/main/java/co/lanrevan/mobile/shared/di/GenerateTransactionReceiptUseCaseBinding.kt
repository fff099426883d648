/*
 * Kodein factory that builds a GenerateTransactionReceiptUseCase around the TransactionRepository
 * resolved from the binding context.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.transaction.GenerateTransactionReceiptUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

internal class GenerateTransactionReceiptUseCaseBinding : (NoArgBindingDI<Any>) -> GenerateTransactionReceiptUseCase {

    override fun invoke(arg: NoArgBindingDI<Any>): GenerateTransactionReceiptUseCase {
        // Unlike the other factories, this one leaves out the tag argument and relies on
        // Instance's default tag, so the binding it matches depends on that default.
        return GenerateTransactionReceiptUseCase(
            repository = arg.directDI.Instance(generic<TransactionRepository>())
        )
    }

    companion object {
        /**
         * The factory holds no state, so one shared companion instance is enough.
         */
        val instance = GenerateTransactionReceiptUseCaseBinding()
    }
}
