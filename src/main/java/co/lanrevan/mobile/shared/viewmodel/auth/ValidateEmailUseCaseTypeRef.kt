package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ValidateEmailUseCase
import org.kodein.type.TypeReference

/**
 * Type token so Kodein can bind and resolve ValidateEmailUseCase by type.
 */
class ValidateEmailUseCaseTypeRef : TypeReference<ValidateEmailUseCase>()
