/*
 * Kodein TypeToken for GreyTagWithdrawWalletUseCase, built by generic() so the full type is kept
 * for lookups.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GreyTagWithdrawWalletUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val GreyTagWithdrawWalletUseCaseTypeRef: TypeToken<GreyTagWithdrawWalletUseCase> = generic()
