/*
 * Holds the injected IConvertDataSource as networkDataSource, its only state.
 */
package co.lanrevan.mobile.shared.data.repository

import co.lanrevan.mobile.shared.data.source.network.convert.IConvertDataSource

class ConvertRepository(
    val networkDataSource: IConvertDataSource
)
