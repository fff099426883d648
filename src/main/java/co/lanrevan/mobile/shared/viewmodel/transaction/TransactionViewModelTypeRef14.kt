package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.WithdrawBillUseCase
import org.kodein.type.TypeReference

/**
 * Keeps the full WithdrawBillUseCase type at runtime for Kodein lookups.
 */
class TransactionViewModelTypeRef14:
    TypeReference<WithdrawBillUseCase>()
