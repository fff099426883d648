/*
 * Creates an UpdateVARequirementsUseCase for Kodein around the KYCRepository bound in the
 * resolving container.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.KYCRepository
import co.lanrevan.mobile.shared.domain.usecase.kyc.UpdateVARequirementsUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal class UpdateVARequirementsUseCaseBinding : (NoArgBindingDI<*>) -> UpdateVARequirementsUseCase {
    override operator fun invoke(it: NoArgBindingDI<*>): UpdateVARequirementsUseCase =
        UpdateVARequirementsUseCase(it.instance<KYCRepository>())

    companion object {
        // Shared stateless binding, and each invoke builds a separate use case from the container
        // it receives.
        val instance = UpdateVARequirementsUseCaseBinding()
    }
}
