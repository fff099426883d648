package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ValidateReferralCodeUseCase
import org.kodein.type.TypeReference

/**
 * Type token so Kodein can bind and resolve ValidateReferralCodeUseCase by type.
 */
class ValidateReferralCodeUseCaseTypeRef : TypeReference<ValidateReferralCodeUseCase>()
