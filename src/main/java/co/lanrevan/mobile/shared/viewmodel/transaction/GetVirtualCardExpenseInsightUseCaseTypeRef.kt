package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetVirtualCardExpenseInsightUseCase

/**
 * Named subclass so Kodein's token carries GetVirtualCardExpenseInsightUseCase at runtime.
 */
class GetVirtualCardExpenseInsightUseCaseTypeRef :
    org.kodein.type.TypeReference<GetVirtualCardExpenseInsightUseCase>()
