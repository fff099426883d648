package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ChangePasswordUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * Kodein type token keeping ChangePasswordUseCase's generic type; internal, so
 * module-wide.
 */
internal val ChangePasswordUseCaseType: TypeToken<ChangePasswordUseCase> = generic()
