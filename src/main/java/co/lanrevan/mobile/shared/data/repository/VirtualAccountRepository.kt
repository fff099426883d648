package co.lanrevan.mobile.shared.data.repository

import co.lanrevan.mobile.shared.data.source.network.virtualAccount.IVirtualAccountDataSource

/**
 * Keeps the supplied IVirtualAccountDataSource as its only field.
 */
class VirtualAccountRepository(
    val networkDataSource: IVirtualAccountDataSource
)
