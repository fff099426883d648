package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.SettingsUseCase
import org.kodein.type.TypeReference

/**
 * Type token so Kodein can bind and resolve SettingsUseCase by type.
 */
class SettingsUseCaseTypeRef : TypeReference<SettingsUseCase>()
