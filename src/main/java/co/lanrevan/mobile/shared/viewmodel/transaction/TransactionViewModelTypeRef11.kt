package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.NotifyAdminUseCase
import org.kodein.type.TypeReference

/**
 * Keeps the full NotifyAdminUseCase type at runtime for Kodein lookups.
 */
class TransactionViewModelTypeRef11: TypeReference<NotifyAdminUseCase>()
