package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetFeesUseCase
import org.kodein.type.TypeReference

/**
 * Keeps the full GetFeesUseCase type at runtime for Kodein lookups.
 */
class TransactionViewModelTypeRef20: TypeReference<GetFeesUseCase>()
