/*
 * Supplies Kodein with a GetGreyUseCaseUseCase whose KYCRepository is resolved from the calling
 * container.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.KYCRepository
import co.lanrevan.mobile.shared.domain.usecase.kyc.GetGreyUseCaseUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal class GetGreyUseCaseUseCaseBinding : (NoArgBindingDI<*>) -> GetGreyUseCaseUseCase {
    override operator fun invoke(it: NoArgBindingDI<*>): GetGreyUseCaseUseCase =
        GetGreyUseCaseUseCase(it.instance<KYCRepository>())

    companion object {
        // Shared binding object that keeps no state, so each result depends only on the container
        // passed in.
        val instance = GetGreyUseCaseUseCaseBinding()
    }
}
