/*
 * A Kodein factory function that builds a GetReferralsUseCase around the container's
 * AccountRepository.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.AccountRepository
import co.lanrevan.mobile.shared.domain.usecase.account.GetReferralsUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

private object GetReferralsUseCaseBinding : (NoArgBindingDI<*>) -> GetReferralsUseCase {
    /**
     * Each invocation yields a new use case, and the lookup throws if AccountRepository is
     * unregistered.
     */
    override fun invoke(di: NoArgBindingDI<*>): GetReferralsUseCase = GetReferralsUseCase(
        di.instance<AccountRepository>()
    )
}
