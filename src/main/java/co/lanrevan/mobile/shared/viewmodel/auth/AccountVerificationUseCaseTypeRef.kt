package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.AccountVerificationUseCase
import org.kodein.type.TypeReference

/**
 * Type token so Kodein can bind and resolve AccountVerificationUseCase by type.
 */
class AccountVerificationUseCaseTypeRef : TypeReference<AccountVerificationUseCase>()
