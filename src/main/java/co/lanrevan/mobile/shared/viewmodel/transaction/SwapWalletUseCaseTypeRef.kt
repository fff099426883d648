/*
 * Kodein TypeToken for SwapWalletUseCase, built by generic() so the full type is kept.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.SwapWalletUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val SwapWalletUseCaseTypeRef: TypeToken<SwapWalletUseCase> = generic()
