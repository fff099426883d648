/*
 * Holds a Kodein TypeToken for SettingsUseCase, built by generic() for lookups.
 */
package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.SettingsUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

val SettingsUseCaseTypeRef: TypeToken<SettingsUseCase> = generic()
