package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetVirtualCardExpenseInsightUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * Kodein type token that carries GetVirtualCardExpenseInsightUseCase at runtime.
 */
val GetVirtualCardExpenseInsightUseCaseTypeRef: TypeToken<GetVirtualCardExpenseInsightUseCase> = generic()
