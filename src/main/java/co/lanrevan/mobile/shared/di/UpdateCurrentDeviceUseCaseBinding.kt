/*
 * Gives Kodein a way to build UpdateCurrentDeviceUseCase, pulling its AuthRepository from the same
 * container.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.AuthRepository
import co.lanrevan.mobile.shared.domain.usecase.auth.UpdateCurrentDeviceUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal class UpdateCurrentDeviceUseCaseBinding : (NoArgBindingDI<*>) -> UpdateCurrentDeviceUseCase {
    /**
     * The lookup happens on each call, giving the use case whatever AuthRepository the container
     * yields at that time.
     */
    override operator fun invoke(it: NoArgBindingDI<*>): UpdateCurrentDeviceUseCase =
        UpdateCurrentDeviceUseCase(it.instance<AuthRepository>())

    companion object {
        val instance = UpdateCurrentDeviceUseCaseBinding()
    }
}
