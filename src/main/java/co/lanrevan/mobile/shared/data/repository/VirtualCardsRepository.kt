/*
 * Holds the injected IVirtualCardDataSource as networkDataSource, its only state.
 */
package co.lanrevan.mobile.shared.data.repository

import co.lanrevan.mobile.shared.data.source.network.virtualCards.IVirtualCardDataSource

class VirtualCardsRepository(
    val networkDataSource: IVirtualCardDataSource,
)
