/*
 * A Kodein factory function that builds a FetchCardTransactionsUseCase from the container's
 * VirtualCardsRepository.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.VirtualCardsRepository
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.FetchCardTransactionsUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

private object FetchCardTransactionsUseCaseBinding : (NoArgBindingDI<*>) -> FetchCardTransactionsUseCase {
    /**
     * Each invocation constructs a new use case, and the lookup throws if no
     * VirtualCardsRepository is bound.
     */
    override fun invoke(di: NoArgBindingDI<*>): FetchCardTransactionsUseCase = FetchCardTransactionsUseCase(
        di.instance<VirtualCardsRepository>()
    )
}
