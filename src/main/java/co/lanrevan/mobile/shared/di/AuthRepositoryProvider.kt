/*
 * Builds an AuthRepository around the IAuthDataSource resolved from the container, which
 * NetworkDataSourceModule binds; the companion's instance gives callers one reusable provider
 * object.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.data.source.network.auth.IAuthDataSource

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

class AuthRepositoryProvider : (NoArgBindingDI<*>) -> AuthRepository {
    override fun invoke(di: NoArgBindingDI<*>) = AuthRepository(di.instance<IAuthDataSource>())

    companion object {
        val instance = AuthRepositoryProvider()
    }
}
