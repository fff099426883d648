/*
 * Holds a Kodein TypeToken for ResendMFAUseCase, built by generic() for lookups.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ResendMFAUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val ResendMFAUseCaseTypeRef: TypeToken<ResendMFAUseCase> = generic()
