package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetDepositMethodUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * Kodein type token that carries GetDepositMethodUseCase at runtime.
 */
val GetDepositMethodUseCaseTypeRef: TypeToken<GetDepositMethodUseCase> = generic()
