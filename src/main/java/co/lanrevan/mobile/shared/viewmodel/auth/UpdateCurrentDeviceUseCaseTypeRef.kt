/*
 * Holds a Kodein TypeToken for UpdateCurrentDeviceUseCase, captured by generic() for dependency
 * lookups.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.UpdateCurrentDeviceUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val UpdateCurrentDeviceUseCaseTypeRef: TypeToken<UpdateCurrentDeviceUseCase> = generic()
