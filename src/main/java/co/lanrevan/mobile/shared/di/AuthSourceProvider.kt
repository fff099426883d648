/*
 * Builds the auth data source by resolving an AuthApi from the Kodein container and passing it to
 * AuthDataSourceImpl.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.auth.AuthApi
import co.lanrevan.mobile.shared.data.source.network.auth.AuthDataSourceImpl
import co.lanrevan.mobile.shared.data.source.network.auth.IAuthDataSource
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object AuthSourceProvider : (NoArgBindingDI<Any>) -> IAuthDataSource {
    override fun invoke(di: NoArgBindingDI<Any>): IAuthDataSource {
        // The AuthApi type annotation drives which binding instance() looks up, and resolution
        // fails if none exists.
        val api: AuthApi = di.instance()
        return AuthDataSourceImpl(api)
    }
}
