package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.UpdateExpenseCategoryUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * Kodein type token that carries UpdateExpenseCategoryUseCase at runtime.
 */
val UpdateExpenseCategoryUseCaseTypeRef: TypeToken<UpdateExpenseCategoryUseCase> = generic()
