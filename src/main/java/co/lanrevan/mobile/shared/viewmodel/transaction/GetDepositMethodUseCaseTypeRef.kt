package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetDepositMethodUseCase

/**
 * Named subclass so Kodein's token carries GetDepositMethodUseCase at runtime.
 */
class GetDepositMethodUseCaseTypeRef: org.kodein.type.TypeReference<GetDepositMethodUseCase>()
