/*
 * A Kodein factory function that builds a FreezeVirtualCardUseCase on top of the bound
 * VirtualCardsRepository.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.VirtualCardsRepository
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.FreezeVirtualCardUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

private object FreezeVirtualCardUseCaseBinding : (NoArgBindingDI<*>) -> FreezeVirtualCardUseCase {
    /**
     * Each call creates a new use case, and resolution fails if no VirtualCardsRepository binding
     * exists.
     */
    override fun invoke(di: NoArgBindingDI<*>): FreezeVirtualCardUseCase = FreezeVirtualCardUseCase(
        di.instance<VirtualCardsRepository>()
    )
}
