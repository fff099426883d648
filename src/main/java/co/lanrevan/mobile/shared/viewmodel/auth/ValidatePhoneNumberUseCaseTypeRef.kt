package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ValidatePhoneNumberUseCase
import org.kodein.type.TypeReference

/**
 * Type token so Kodein can bind and resolve ValidatePhoneNumberUseCase by type.
 */
class ValidatePhoneNumberUseCaseTypeRef : TypeReference<ValidatePhoneNumberUseCase>()
