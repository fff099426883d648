/*
 * Sends a message about a transaction to an admin and reports the outcome on
 * transactionCancelResult. The nullable transactionId, subject and message form a
 * NotifyAdminRequest. Observers see the loading state, then Success or Error holding the use case
 * Response.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.model.NotifyAdminRequest
import dev.icerock.moko.mvvm.livedata.postValue
import unnamed.setLoading

internal suspend fun TransactionViewModel.submitNotifyAdmin(
    transactionId: Float?,
    subject: String,
    message: String
) {
    val request = NotifyAdminRequest(
        transactionId = transactionId,
        subject = subject,
        message = message
    )
    transactionCancelResult.setLoading()
    when (val response = notifyAdminUseCase.value.execute(request)) {
        is Response.Success -> transactionCancelResult.postValue(
            AppState.Success(response)
        )
        is Response.Error -> transactionCancelResult.postValue(
            AppState.Error(response)
        )
    }
}
