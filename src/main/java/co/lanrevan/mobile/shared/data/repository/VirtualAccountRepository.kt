package co.lanrevan.mobile.shared.data.repository

import co.lanrevan.mobile.shared.data.source.network.virtualAccount.IVirtualAccountDataSource

/**
 * Keeps the supplied IVirtualAccountDataSource as its only private field.
 */
class VirtualAccountRepository(
    private val networkDataSource: IVirtualAccountDataSource
)
