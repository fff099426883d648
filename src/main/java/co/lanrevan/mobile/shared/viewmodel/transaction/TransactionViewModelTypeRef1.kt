package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionLimitsUseCase
import org.kodein.type.TypeReference

/**
 * Keeps the full GetTransactionLimitsUseCase type at runtime for Kodein lookups.
 */
class TransactionViewModelTypeRef1: TypeReference<GetTransactionLimitsUseCase>()
