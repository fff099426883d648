package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.RegisterUseCase
import org.kodein.type.TypeReference

/**
 * Type token so Kodein can bind and resolve RegisterUseCase by type.
 */
class RegisterUseCaseTypeRef : TypeReference<RegisterUseCase>()
