package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetVirtualCardExpenseInsightByCategoryUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * Kodein type token that carries GetVirtualCardExpenseInsightByCategoryUseCase at
 * runtime.
 */
val GetVirtualCardExpenseInsightByCategoryUseCaseTypeRef: TypeToken<GetVirtualCardExpenseInsightByCategoryUseCase> = generic()
