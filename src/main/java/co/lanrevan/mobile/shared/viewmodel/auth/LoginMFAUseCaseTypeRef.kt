package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.LoginMFAUseCase
import org.kodein.type.TypeReference

/**
 * Type token so Kodein can bind and resolve LoginMFAUseCase by type.
 */
class LoginMFAUseCaseTypeRef : TypeReference<LoginMFAUseCase>()
