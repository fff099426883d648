package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetBalanceExpenseInsightUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * Kodein type token that carries GetBalanceExpenseInsightUseCase at runtime.
 */
val GetBalanceExpenseInsightUseCaseTypeRef: TypeToken<GetBalanceExpenseInsightUseCase> = generic()
