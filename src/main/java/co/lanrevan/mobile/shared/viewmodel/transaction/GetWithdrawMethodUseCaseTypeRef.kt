package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetWithdrawMethodUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * Kodein type token that carries GetWithdrawMethodUseCase at runtime.
 */
val GetWithdrawMethodUseCaseTypeRef: TypeToken<GetWithdrawMethodUseCase> = generic()
