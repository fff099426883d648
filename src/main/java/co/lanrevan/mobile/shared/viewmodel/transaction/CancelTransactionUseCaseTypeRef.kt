/*
 * Kodein TypeToken for CancelTransactionUseCase, built by generic() so the full type is kept for
 * lookups.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.CancelTransactionUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val CancelTransactionUseCaseTypeRef: TypeToken<CancelTransactionUseCase> = generic()
