/*
 * Kodein factory that builds a GetFeesUseCase around the TransactionRepository resolved from the
 * binding context.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.usecase.transaction.GetFeesUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic

internal class GetFeesUseCaseBinding : (NoArgBindingDI<Any>) -> GetFeesUseCase {

    override fun invoke(arg: NoArgBindingDI<Any>): GetFeesUseCase {
        // The null tag restricts the lookup to the untagged TransactionRepository; if no such
        // binding exists, resolution fails here rather than producing null.
        return GetFeesUseCase(
            repository = arg.directDI.Instance(generic<TransactionRepository>(), null)
        )
    }

    companion object {
        /**
         * With no fields, one shared instance serves every call.
         */
        val instance = GetFeesUseCaseBinding()
    }
}
