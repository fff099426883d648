/*
 * Holds a Kodein TypeToken for DeactivateMFAUseCase, built by generic() for dependency lookups.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.DeactivateMFAUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val DeactivateMFAUseCaseTypeRef: TypeToken<DeactivateMFAUseCase> = generic()
