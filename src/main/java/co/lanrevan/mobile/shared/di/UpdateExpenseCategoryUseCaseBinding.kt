/*
 * Constructs an UpdateExpenseCategoryUseCase for Kodein, injecting the TransactionRepository bound
 * in the calling container.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.transaction.UpdateExpenseCategoryUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal class UpdateExpenseCategoryUseCaseBinding : (NoArgBindingDI<*>) -> UpdateExpenseCategoryUseCase {
    /**
     * instance() resolves by its type argument, so a TransactionRepository binding must exist in
     * this container.
     */
    override operator fun invoke(it: NoArgBindingDI<*>): UpdateExpenseCategoryUseCase =
        UpdateExpenseCategoryUseCase(it.instance<TransactionRepository>())

    companion object {
        val instance = UpdateExpenseCategoryUseCaseBinding()
    }
}
