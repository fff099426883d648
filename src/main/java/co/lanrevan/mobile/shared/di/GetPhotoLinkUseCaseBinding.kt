/*
 * Provides a GetPhotoLinkUseCase to Kodein, built around the KYCRepository bound in the resolving
 * container.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.KYCRepository
import co.lanrevan.mobile.shared.domain.usecase.kyc.GetPhotoLinkUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal class GetPhotoLinkUseCaseBinding : (NoArgBindingDI<*>) -> GetPhotoLinkUseCase {
    override operator fun invoke(it: NoArgBindingDI<*>): GetPhotoLinkUseCase =
        GetPhotoLinkUseCase(it.instance<KYCRepository>())

    companion object {
        // Single shared binding, and invoke returns a fresh use case on every call.
        val instance = GetPhotoLinkUseCaseBinding()
    }
}
