/*
 * Builds a VirtualCardApi for a Kodein no-argument binding, taking its single constructor argument
 * from the container.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.virtualCards.VirtualCardApi
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

class VirtualCardApiProvider : (NoArgBindingDI<*>) -> VirtualCardApi {
    override fun invoke(binding: NoArgBindingDI<*>): VirtualCardApi {
        // The argument's type is inferred from VirtualCardApi's constructor, so that type must be
        // bound in the container.
        return VirtualCardApi(
            binding.instance()
        )
    }

    companion object {
        val instance = VirtualCardApiProvider()
    }
}
