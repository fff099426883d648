package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.InitMFAUseCase
import org.kodein.type.TypeReference

/**
 * Type token so Kodein can bind and resolve InitMFAUseCase by type.
 */
class InitMFAUseCaseTypeRef : TypeReference<InitMFAUseCase>()
