package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetBalanceExpenseInsightByCategoryUseCase

/**
 * Named subclass so Kodein's token carries GetBalanceExpenseInsightByCategoryUseCase at runtime.
 */
class GetBalanceExpenseInsightByCategoryUseCaseTypeRef :
    org.kodein.type.TypeReference<GetBalanceExpenseInsightByCategoryUseCase>()
