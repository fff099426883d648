/*
 * Builds a GetOneTimeIndicatorUseCase for Kodein from the container's bound KYCRepository.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.KYCRepository
import co.lanrevan.mobile.shared.domain.usecase.kyc.GetOneTimeIndicatorUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * A plain function object, so it can be passed wherever Kodein expects a no-argument binding
 * lambda.
 */
internal class GetOneTimeIndicatorUseCaseBinding : (NoArgBindingDI<*>) -> GetOneTimeIndicatorUseCase {
    override operator fun invoke(it: NoArgBindingDI<*>): GetOneTimeIndicatorUseCase =
        GetOneTimeIndicatorUseCase(it.instance<KYCRepository>())

    companion object {
        val instance = GetOneTimeIndicatorUseCaseBinding()
    }
}
