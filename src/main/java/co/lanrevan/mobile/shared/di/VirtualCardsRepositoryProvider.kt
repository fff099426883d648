/*
 * Creates a VirtualCardsRepository around the IVirtualCardDataSource resolved from the container,
 * where NetworkDataSourceModule supplies that binding; retrieval fails without it, and the
 * companion holds a reusable provider.
 */
package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.VirtualCardsRepository
import co.lanrevan.mobile.shared.data.source.network.virtualCards.IVirtualCardDataSource

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

class VirtualCardsRepositoryProvider : (NoArgBindingDI<*>) -> VirtualCardsRepository {
    override fun invoke(di: NoArgBindingDI<*>): VirtualCardsRepository {
        return VirtualCardsRepository(
                di.instance<IVirtualCardDataSource>()
        )
    }

    companion object {
        val instance = VirtualCardsRepositoryProvider()
    }
}
