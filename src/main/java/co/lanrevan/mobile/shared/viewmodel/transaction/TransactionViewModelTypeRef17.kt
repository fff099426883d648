package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetGreyTagDetailsUseCase
import org.kodein.type.TypeReference

/**
 * Keeps the full GetGreyTagDetailsUseCase type at runtime for Kodein lookups.
 */
class TransactionViewModelTypeRef17: TypeReference<GetGreyTagDetailsUseCase>()
