/*
 * Holds a Kodein TypeToken for ActivateMFAUseCase, built by generic() for dependency lookups.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ActivateMFAUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val ActivateMFAUseCaseTypeRef: TypeToken<ActivateMFAUseCase> = generic()
