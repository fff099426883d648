/*
 * Builds a GetVirtualCardExpenseInsightByCategoryUseCase for Kodein, using the
 * TransactionRepository bound in the container that resolves it.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetVirtualCardExpenseInsightByCategoryUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * Implements the function type directly, so the companion instance can be handed to Kodein as the
 * binding's creation lambda.
 */
internal class GetVirtualCardExpenseInsightByCategoryUseCaseBinding : (NoArgBindingDI<*>) -> GetVirtualCardExpenseInsightByCategoryUseCase {
    override operator fun invoke(it: NoArgBindingDI<*>): GetVirtualCardExpenseInsightByCategoryUseCase =
        GetVirtualCardExpenseInsightByCategoryUseCase(it.instance<TransactionRepository>())

    companion object {
        val instance = GetVirtualCardExpenseInsightByCategoryUseCaseBinding()
    }
}
