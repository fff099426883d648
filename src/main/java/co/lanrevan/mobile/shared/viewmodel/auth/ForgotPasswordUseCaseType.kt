package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ForgotPasswordUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * Kodein type token that keeps ForgotPasswordUseCase's generic type for lookups.
 */
private val ForgotPasswordUseCaseType: TypeToken<ForgotPasswordUseCase> = generic()
