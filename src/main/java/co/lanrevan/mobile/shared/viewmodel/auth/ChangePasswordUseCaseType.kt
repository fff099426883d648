package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ChangePasswordUseCase
import org.kodein.type.TypeReference

/**
 * Kodein TypeReference subclass keeping ChangePasswordUseCase's generic type; internal, so
 * module-wide.
 */
internal class ChangePasswordUseCaseType : TypeReference<ChangePasswordUseCase>()
