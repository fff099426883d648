package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.LoginUseCase
import org.kodein.type.TypeReference

/**
 * Type token so Kodein can bind and resolve LoginUseCase by type.
 */
class LoginUseCaseTypeRef : TypeReference<LoginUseCase>()
