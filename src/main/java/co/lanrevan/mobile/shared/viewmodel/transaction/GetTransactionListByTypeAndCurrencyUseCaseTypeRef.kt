package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionListByTypeAndCurrencyUseCase

import org.kodein.type.TypeReference

/**
 * Named subclass so Kodein's token carries GetTransactionListByTypeAndCurrencyUseCase at runtime.
 */
class GetTransactionListByTypeAndCurrencyUseCaseTypeRef: TypeReference<GetTransactionListByTypeAndCurrencyUseCase>()
