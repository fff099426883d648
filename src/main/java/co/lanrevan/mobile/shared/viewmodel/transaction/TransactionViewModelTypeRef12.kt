package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.SwapWalletUseCase
import org.kodein.type.TypeReference

/**
 * Keeps the full SwapWalletUseCase type at runtime for Kodein lookups.
 */
class TransactionViewModelTypeRef12: TypeReference<SwapWalletUseCase>()
