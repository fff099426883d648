package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionListByCurrencyUseCase

import org.kodein.type.TypeReference

/**
 * Named subclass so Kodein's token carries GetTransactionListByCurrencyUseCase at runtime.
 */
class GetTransactionListByCurrencyUseCaseTypeRef: TypeReference<GetTransactionListByCurrencyUseCase>()
