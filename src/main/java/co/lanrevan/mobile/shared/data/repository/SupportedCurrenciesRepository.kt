/*
 * Holds the injected ISupportedCurrencyDataSource as networkDataSource, its only state.
 */
package co.lanrevan.mobile.shared.data.repository

import co.lanrevan.mobile.shared.data.source.network.supportedCurrency.ISupportedCurrencyDataSource

class SupportedCurrenciesRepository(
    val networkDataSource: ISupportedCurrencyDataSource
)
