package co.lanrevan.mobile.shared.data.repository

import co.lanrevan.mobile.shared.data.source.network.invoice.IInvoiceDataSource

/**
 * Depends solely on the injected IInvoiceDataSource, which is held privately.
 */
class InvoiceRepository(private val networkDataSource: IInvoiceDataSource)
