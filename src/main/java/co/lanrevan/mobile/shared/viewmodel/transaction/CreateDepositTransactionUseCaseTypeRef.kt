package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.CreateDepositTransactionUseCase

/**
 * Named subclass so Kodein's token carries CreateDepositTransactionUseCase at runtime.
 */
class CreateDepositTransactionUseCaseTypeRef: org.kodein.type.TypeReference<CreateDepositTransactionUseCase>()
