/*
 * Holds a Kodein TypeToken for InitMFAUseCase, built by generic() for lookups.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.InitMFAUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val InitMFAUseCaseTypeRef: TypeToken<InitMFAUseCase> = generic()
