/*
 * Sends a deposit verification to verifyTransactionUseCase, built from the caller's ids, status
 * and media list. It publishes loading, then a Success or Error state, on depositVerification.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.base.Response
import co.lanrevan.mobile.shared.domain.usecase.transaction.DepositVerificationRequest

import dev.icerock.moko.mvvm.livedata.postValue

internal suspend fun TransactionViewModel.verifyDepositTransaction(
    id: String?, externalId: String?, externalEntity: String?, status: String?, medias: List<String>?
) {
    // Named arguments map each parameter onto the request. Nulls, including a null medias list,
    // pass through unchanged.
    val depositVerificationRequest = DepositVerificationRequest(
        id = id,
        externalId = externalId,
        externalEntity = externalEntity,
        status = status,
        medias = medias
    )
    depositVerification.setLoading()
    when (val result = verifyTransactionUseCase.value.execute(depositVerificationRequest)) {
        is Response.Success -> depositVerification.postValue(AppState.Success(result))
        is Response.Error -> depositVerification.postValue(AppState.Error(result))
    }
}
