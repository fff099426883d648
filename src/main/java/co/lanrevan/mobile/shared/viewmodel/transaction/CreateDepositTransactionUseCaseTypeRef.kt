package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.CreateDepositTransactionUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * Kodein type token that carries CreateDepositTransactionUseCase at runtime.
 */
val CreateDepositTransactionUseCaseTypeRef: TypeToken<CreateDepositTransactionUseCase> = generic()
