package co.lanrevan.mobile.shared.data.repository

import co.lanrevan.mobile.shared.data.source.network.transaction.ITransactionDataSource

/**
 * The ITransactionDataSource comes from the constructor and is held as networkDataSource.
 */
class TransactionRepository(
    val networkDataSource: ITransactionDataSource
)
