/*
 * A Kodein factory function that wires the container's VirtualCardsRepository into a new
 * FetchListOfVirtualCardsUseCase.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.VirtualCardsRepository
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.FetchListOfVirtualCardsUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

private object FetchListOfVirtualCardsUseCaseBinding : (NoArgBindingDI<*>) -> FetchListOfVirtualCardsUseCase {
    /**
     * The repository is resolved on every call, so this binding depends on VirtualCardsRepository
     * being registered.
     */
    override fun invoke(di: NoArgBindingDI<*>): FetchListOfVirtualCardsUseCase = FetchListOfVirtualCardsUseCase(
        di.instance<VirtualCardsRepository>()
    )
}
