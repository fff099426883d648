package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionListByTypeUseCase

import org.kodein.type.TypeReference

/**
 * Named subclass so Kodein's token carries GetTransactionListByTypeUseCase at runtime.
 */
class GetTransactionListByTypeUseCaseTypeRef: TypeReference<GetTransactionListByTypeUseCase>()
