/*
 * Holds a Kodein TypeToken for LoginMFAUseCase, built by generic() for lookups.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.LoginMFAUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val LoginMFAUseCaseTypeRef: TypeToken<LoginMFAUseCase> = generic()
