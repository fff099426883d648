/*
 * Holds a Kodein TypeToken for ValidateUsernameUseCase, built by generic() for dependency lookups.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ValidateUsernameUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val ValidateUsernameUseCaseTypeRef: TypeToken<ValidateUsernameUseCase> = generic()
