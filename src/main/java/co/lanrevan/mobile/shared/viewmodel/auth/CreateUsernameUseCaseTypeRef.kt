package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.CreateUsernameUseCase
import org.kodein.type.TypeReference

/**
 * Type token so Kodein can bind and resolve CreateUsernameUseCase by type.
 */
class CreateUsernameUseCaseTypeRef : TypeReference<CreateUsernameUseCase>()
