/*
 * Gets a receipt by passing the caller's GenerateReceiptRequest straight to generateReceipt on the
 * repository's network data source and returning that call's result unchanged.
 */
package co.lanrevan.mobile.shared.domain.usecase.transaction

import co.lanrevan.mobile.shared.domain.model.GenerateReceiptResponse
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.data.repository.TransactionRepository
import co.lanrevan.mobile.shared.domain.model.GenerateReceiptRequest
import co.lanrevan.mobile.shared.domain.usecase.base.BaseUseCase

open class GenerateTransactionReceiptUseCase(private val repository: TransactionRepository) : BaseUseCase<GenerateReceiptRequest, GenerateReceiptResponse>() {
    /**
     * The request must be set before this runs, because the !! throws NullPointerException on null
     * before any network call is made.
     */
    final override suspend fun executeRequest() = repository.networkDataSource.generateReceipt(request!!)
}
