package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetWithdrawMethodUseCase

/**
 * Named subclass so Kodein's token carries GetWithdrawMethodUseCase at runtime.
 */
class GetWithdrawMethodUseCaseTypeRef: org.kodein.type.TypeReference<GetWithdrawMethodUseCase>()
