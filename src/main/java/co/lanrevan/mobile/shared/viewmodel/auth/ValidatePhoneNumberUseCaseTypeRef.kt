/*
 * Holds a Kodein TypeToken for ValidatePhoneNumberUseCase, captured by generic() for dependency
 * lookups.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ValidatePhoneNumberUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val ValidatePhoneNumberUseCaseTypeRef: TypeToken<ValidatePhoneNumberUseCase> = generic()
