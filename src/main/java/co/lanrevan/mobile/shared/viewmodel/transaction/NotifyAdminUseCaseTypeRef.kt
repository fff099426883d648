/*
 * Kodein TypeToken for NotifyAdminUseCase, built by generic() so the full type is kept.
 */
package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.NotifyAdminUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val NotifyAdminUseCaseTypeRef: TypeToken<NotifyAdminUseCase> = generic()
