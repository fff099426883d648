/*
 * Holds a Kodein TypeToken for LogoutUseCase, built by generic() for lookups.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.LogoutUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val LogoutUseCaseTypeRef: TypeToken<LogoutUseCase> = generic()
