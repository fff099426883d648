/*
 * Builds DeleteAccountSourceImpl from a DeleteAccountApi taken from the Kodein container.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.deleteAccount.DeleteAccountApi
import co.lanrevan.mobile.shared.data.source.network.deleteAccount.DeleteAccountSourceImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * The function type returns the concrete class rather than an interface, so callers see
 * DeleteAccountSourceImpl itself.
 */
internal object DeleteAccountSourceProvider : (NoArgBindingDI<Any>) -> DeleteAccountSourceImpl {
    override fun invoke(di: NoArgBindingDI<Any>): DeleteAccountSourceImpl {
        val api: DeleteAccountApi = di.instance()
        return DeleteAccountSourceImpl(api)
    }
}
