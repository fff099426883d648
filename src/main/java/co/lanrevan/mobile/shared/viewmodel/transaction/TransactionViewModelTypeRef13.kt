package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.WithdrawWalletUseCase
import org.kodein.type.TypeReference

/**
 * Keeps the full WithdrawWalletUseCase type at runtime for Kodein lookups.
 */
class TransactionViewModelTypeRef13:
    TypeReference<WithdrawWalletUseCase>()
