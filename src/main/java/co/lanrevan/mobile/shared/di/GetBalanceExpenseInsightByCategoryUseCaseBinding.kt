/*
 * Builds a GetBalanceExpenseInsightByCategoryUseCase for Kodein, taking its TransactionRepository
 * from the same container that invokes the binding.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetBalanceExpenseInsightByCategoryUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal class GetBalanceExpenseInsightByCategoryUseCaseBinding : (NoArgBindingDI<*>) -> GetBalanceExpenseInsightByCategoryUseCase {
    /**
     * Each call constructs a new use case, and the repository is looked up from the container at
     * that moment, not when the binding object is created.
     */
    override operator fun invoke(it: NoArgBindingDI<*>): GetBalanceExpenseInsightByCategoryUseCase =
        GetBalanceExpenseInsightByCategoryUseCase(it.instance<TransactionRepository>())

    companion object {
        val instance = GetBalanceExpenseInsightByCategoryUseCaseBinding()
    }
}
