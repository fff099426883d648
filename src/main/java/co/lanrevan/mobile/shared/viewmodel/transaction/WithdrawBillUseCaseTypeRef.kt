/*
 * Kodein TypeToken for WithdrawBillUseCase, built by generic() so the full type is kept for
 * lookups.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.WithdrawBillUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val WithdrawBillUseCaseTypeRef: TypeToken<WithdrawBillUseCase> = generic()
