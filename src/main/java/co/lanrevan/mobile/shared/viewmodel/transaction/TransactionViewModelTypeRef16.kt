package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GreyTagWithdrawWalletUseCase
import org.kodein.type.TypeReference

/**
 * Keeps the full GreyTagWithdrawWalletUseCase type at runtime for Kodein lookups.
 */
class TransactionViewModelTypeRef16: TypeReference<GreyTagWithdrawWalletUseCase>()
