package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.UpdateExpenseCategoryUseCase

/**
 * Named subclass so Kodein's token carries UpdateExpenseCategoryUseCase at runtime.
 */
class UpdateExpenseCategoryUseCaseTypeRef :
    org.kodein.type.TypeReference<UpdateExpenseCategoryUseCase>()
