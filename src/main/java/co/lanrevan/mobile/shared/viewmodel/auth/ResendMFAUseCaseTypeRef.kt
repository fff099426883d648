package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ResendMFAUseCase
import org.kodein.type.TypeReference

/**
 * Type token so Kodein can bind and resolve ResendMFAUseCase by type.
 */
class ResendMFAUseCaseTypeRef : TypeReference<ResendMFAUseCase>()
