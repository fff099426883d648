package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ForgotPasswordUseCase
import org.kodein.type.TypeReference

/**
 * Kodein TypeReference subclass that keeps ForgotPasswordUseCase's generic type for lookups.
 */
private class ForgotPasswordUseCaseType : TypeReference<ForgotPasswordUseCase>()
