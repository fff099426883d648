/*
 * Holds a Kodein TypeToken for CreateUsernameUseCase, built by generic() for dependency lookups.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.CreateUsernameUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val CreateUsernameUseCaseTypeRef: TypeToken<CreateUsernameUseCase> = generic()
