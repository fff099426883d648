/*
 * Holds a Kodein TypeToken for RegisterUseCase, built by generic() for lookups.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.RegisterUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val RegisterUseCaseTypeRef: TypeToken<RegisterUseCase> = generic()
