/*
 * Holds the injected IDeleteAccountSource as networkDataSource, its only state.
 */
package co.lanrevan.mobile.shared.data.repository

import co.lanrevan.mobile.shared.data.source.network.deleteAccount.IDeleteAccountSource

class DeleteAccountRepository(val networkDataSource: IDeleteAccountSource)
