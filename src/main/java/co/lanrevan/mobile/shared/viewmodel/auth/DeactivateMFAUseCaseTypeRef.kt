package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.DeactivateMFAUseCase
import org.kodein.type.TypeReference

/**
 * Type token so Kodein can bind and resolve DeactivateMFAUseCase by type.
 */
class DeactivateMFAUseCaseTypeRef : TypeReference<DeactivateMFAUseCase>()
