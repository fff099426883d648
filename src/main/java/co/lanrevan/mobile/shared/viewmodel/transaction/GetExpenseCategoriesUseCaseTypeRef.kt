package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetExpenseCategoriesUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * Kodein type token that keeps the GetExpenseCategoriesUseCase argument.
 */
val GetExpenseCategoriesUseCaseTypeRef: TypeToken<GetExpenseCategoriesUseCase> = generic()
