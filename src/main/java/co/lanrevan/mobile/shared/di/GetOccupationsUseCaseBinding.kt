/*
 * Creates a GetOccupationsUseCase for Kodein from the container's bound KYCRepository.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.KYCRepository
import co.lanrevan.mobile.shared.domain.usecase.kyc.GetOccupationsUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal class GetOccupationsUseCaseBinding : (NoArgBindingDI<*>) -> GetOccupationsUseCase {
    /**
     * KYCRepository must be bound in that container before this runs, or the lookup cannot
     * resolve.
     */
    override operator fun invoke(it: NoArgBindingDI<*>): GetOccupationsUseCase =
        GetOccupationsUseCase(it.instance<KYCRepository>())

    companion object {
        val instance = GetOccupationsUseCaseBinding()
    }
}
