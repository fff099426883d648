package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionListByTypeAndCurrencyUseCase

import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * Kodein type token that carries GetTransactionListByTypeAndCurrencyUseCase at runtime.
 */
val GetTransactionListByTypeAndCurrencyUseCaseTypeRef: TypeToken<GetTransactionListByTypeAndCurrencyUseCase> = generic()
