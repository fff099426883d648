package co.lanrevan.mobile.shared.data.repository

import co.lanrevan.mobile.shared.data.source.network.invoice.IInvoiceDataSource

/**
 * Depends solely on the injected IInvoiceDataSource, which use cases read as networkDataSource.
 */
class InvoiceRepository(val networkDataSource: IInvoiceDataSource)
