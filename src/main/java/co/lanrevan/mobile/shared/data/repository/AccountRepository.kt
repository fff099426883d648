/*
 * Holds the injected IAccountDataSource as networkDataSource, its only state.
 */
package co.lanrevan.mobile.shared.data.repository

import co.lanrevan.mobile.shared.data.source.network.account.IAccountDataSource

class AccountRepository(
    val networkDataSource: IAccountDataSource,
)
