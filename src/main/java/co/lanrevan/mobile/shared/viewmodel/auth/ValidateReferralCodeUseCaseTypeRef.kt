/*
 * Holds a Kodein TypeToken for ValidateReferralCodeUseCase, captured by generic() for dependency
 * lookups.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ValidateReferralCodeUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val ValidateReferralCodeUseCaseTypeRef: TypeToken<ValidateReferralCodeUseCase> = generic()
