package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetBalanceExpenseInsightByCategoryUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * Kodein type token that carries GetBalanceExpenseInsightByCategoryUseCase at runtime.
 */
val GetBalanceExpenseInsightByCategoryUseCaseTypeRef: TypeToken<GetBalanceExpenseInsightByCategoryUseCase> = generic()
