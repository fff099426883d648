/*
 * Supplies the container with a provider that builds a new GetIncomeBandsUseCase from the bound
 * KYCRepository each time it is invoked.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.KYCRepository
import co.lanrevan.mobile.shared.domain.usecase.kyc.GetIncomeBandsUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal class GetIncomeBandsUseCaseBinding : (NoArgBindingDI<*>) -> GetIncomeBandsUseCase {
    /**
     * Each call yields a separate GetIncomeBandsUseCase backed by the container's KYCRepository
     * binding.
     */
    override operator fun invoke(it: NoArgBindingDI<*>): GetIncomeBandsUseCase =
        GetIncomeBandsUseCase(it.instance<KYCRepository>())

    companion object {
        // The provider holds no state, so this single instance can be reused for every
        // registration.
        val instance = GetIncomeBandsUseCaseBinding()
    }
}
