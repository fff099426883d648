package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionListByTypeUseCase

import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * Kodein type token that carries GetTransactionListByTypeUseCase at runtime.
 */
val GetTransactionListByTypeUseCaseTypeRef: TypeToken<GetTransactionListByTypeUseCase> = generic()
