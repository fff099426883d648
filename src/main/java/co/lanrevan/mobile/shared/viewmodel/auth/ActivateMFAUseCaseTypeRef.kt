package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ActivateMFAUseCase
import org.kodein.type.TypeReference

/**
 * Type token so Kodein can bind and resolve ActivateMFAUseCase by type.
 */
class ActivateMFAUseCaseTypeRef : TypeReference<ActivateMFAUseCase>()
