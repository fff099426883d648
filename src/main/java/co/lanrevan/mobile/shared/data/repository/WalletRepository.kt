/*
 * Holds the injected IWalletDataSource as networkDataSource, its only state.
 */
package co.lanrevan.mobile.shared.data.repository

import co.lanrevan.mobile.shared.data.source.network.wallet.IWalletDataSource

class WalletRepository(val networkDataSource: IWalletDataSource)
