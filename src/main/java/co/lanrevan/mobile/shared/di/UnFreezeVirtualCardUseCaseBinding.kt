/*
 * A Kodein factory function that builds an UnFreezeVirtualCardUseCase over the bound
 * VirtualCardsRepository.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.VirtualCardsRepository
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.UnFreezeVirtualCardUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

private object UnFreezeVirtualCardUseCaseBinding : (NoArgBindingDI<*>) -> UnFreezeVirtualCardUseCase {
    /**
     * Each call constructs a new use case, and the lookup throws if VirtualCardsRepository is
     * unbound.
     */
    override fun invoke(di: NoArgBindingDI<*>): UnFreezeVirtualCardUseCase = UnFreezeVirtualCardUseCase(
        di.instance<VirtualCardsRepository>()
    )
}
