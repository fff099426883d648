package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ValidateUsernameUseCase
import org.kodein.type.TypeReference

/**
 * Type token so Kodein can bind and resolve ValidateUsernameUseCase by type.
 */
class ValidateUsernameUseCaseTypeRef : TypeReference<ValidateUsernameUseCase>()
