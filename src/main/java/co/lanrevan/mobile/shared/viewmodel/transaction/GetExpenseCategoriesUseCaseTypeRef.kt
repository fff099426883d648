package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetExpenseCategoriesUseCase

/**
 * Named subclass so Kodein's type token keeps the GetExpenseCategoriesUseCase argument.
 */
class GetExpenseCategoriesUseCaseTypeRef :
    org.kodein.type.TypeReference<GetExpenseCategoriesUseCase>()
