/*
 * Holds a Kodein TypeToken for ValidateEmailUseCase, built by generic() for dependency lookups.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ValidateEmailUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val ValidateEmailUseCaseTypeRef: TypeToken<ValidateEmailUseCase> = generic()
