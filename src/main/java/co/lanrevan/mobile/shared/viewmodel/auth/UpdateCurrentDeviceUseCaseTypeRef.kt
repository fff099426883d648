package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.UpdateCurrentDeviceUseCase
import org.kodein.type.TypeReference

/**
 * Type token so Kodein can bind and resolve UpdateCurrentDeviceUseCase by type.
 */
class UpdateCurrentDeviceUseCaseTypeRef : TypeReference<UpdateCurrentDeviceUseCase>()
