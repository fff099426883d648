/*
 * Kodein TypeToken for GetTransactionListUseCase, built by generic() so the full type is kept for
 * lookups.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.GetTransactionListUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val GetTransactionListUseCaseTypeRef: TypeToken<GetTransactionListUseCase> = generic()
