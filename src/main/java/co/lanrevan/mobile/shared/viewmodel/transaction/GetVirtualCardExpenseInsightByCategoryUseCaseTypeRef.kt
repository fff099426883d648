package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetVirtualCardExpenseInsightByCategoryUseCase

/**
 * Named subclass so Kodein's token carries GetVirtualCardExpenseInsightByCategoryUseCase at
 * runtime.
 */
class GetVirtualCardExpenseInsightByCategoryUseCaseTypeRef :
    org.kodein.type.TypeReference<GetVirtualCardExpenseInsightByCategoryUseCase>()
