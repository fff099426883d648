/*
 * Holds a Kodein TypeToken for LoginUseCase, built by generic() for lookups.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.LoginUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val LoginUseCaseTypeRef: TypeToken<LoginUseCase> = generic()
