/*
 * A Kodein factory function that wires the container's VirtualCardsRepository into a new
 * VirtualCardDepositUseCase.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.VirtualCardsRepository
import co.lanrevan.mobile.shared.domain.usecase.virtualcard.VirtualCardDepositUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

private object VirtualCardDepositUseCaseBinding : (NoArgBindingDI<*>) -> VirtualCardDepositUseCase {
    /**
     * The repository is resolved per invocation, so a missing VirtualCardsRepository binding fails
     * this call.
     */
    override fun invoke(di: NoArgBindingDI<*>): VirtualCardDepositUseCase = VirtualCardDepositUseCase(
        di.instance<VirtualCardsRepository>()
    )
}
