/*
 * Holds a Kodein TypeToken for AccountVerificationUseCase, captured by generic() for dependency
 * lookups.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.AccountVerificationUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val AccountVerificationUseCaseTypeRef: TypeToken<AccountVerificationUseCase> = generic()
