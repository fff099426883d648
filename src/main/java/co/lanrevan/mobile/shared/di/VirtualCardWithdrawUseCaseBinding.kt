/*
 * A Kodein factory function that wires the container's VirtualCardsRepository into a new
 * VirtualCardWithdrawUseCase.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.VirtualCardsRepository
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.VirtualCardWithdrawUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

private object VirtualCardWithdrawUseCaseBinding : (NoArgBindingDI<*>) -> VirtualCardWithdrawUseCase {
    /**
     * Each invocation builds a new use case, and the lookup throws when no VirtualCardsRepository
     * is bound.
     */
    override fun invoke(di: NoArgBindingDI<*>): VirtualCardWithdrawUseCase = VirtualCardWithdrawUseCase(
        di.instance<VirtualCardsRepository>()
    )
}
