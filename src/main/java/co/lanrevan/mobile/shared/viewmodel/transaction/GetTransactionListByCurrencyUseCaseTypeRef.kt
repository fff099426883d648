package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionListByCurrencyUseCase

import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * Kodein type token that carries GetTransactionListByCurrencyUseCase at runtime.
 */
val GetTransactionListByCurrencyUseCaseTypeRef: TypeToken<GetTransactionListByCurrencyUseCase> = generic()
