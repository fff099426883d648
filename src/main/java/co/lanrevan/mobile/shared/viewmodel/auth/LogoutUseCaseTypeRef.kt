package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.LogoutUseCase
import org.kodein.type.TypeReference

/**
 * Type token so Kodein can bind and resolve LogoutUseCase by type.
 */
class LogoutUseCaseTypeRef : TypeReference<LogoutUseCase>()
