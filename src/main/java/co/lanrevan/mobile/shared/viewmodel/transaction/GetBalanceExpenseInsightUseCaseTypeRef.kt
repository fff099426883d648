package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetBalanceExpenseInsightUseCase

/**
 * Named subclass so Kodein's token carries GetBalanceExpenseInsightUseCase at runtime.
 */
class GetBalanceExpenseInsightUseCaseTypeRef :
    org.kodein.type.TypeReference<GetBalanceExpenseInsightUseCase>()
