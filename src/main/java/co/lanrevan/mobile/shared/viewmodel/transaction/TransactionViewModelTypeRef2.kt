package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionListUseCase
import org.kodein.type.TypeReference

/**
 * Keeps the full GetTransactionListUseCase type at runtime for Kodein lookups.
 */
class TransactionViewModelTypeRef2: TypeReference<GetTransactionListUseCase>()
