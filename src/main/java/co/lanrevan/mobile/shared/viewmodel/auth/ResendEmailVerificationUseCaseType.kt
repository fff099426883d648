package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ResendEmailVerificationUseCase
import org.kodein.type.TypeReference

/**
 * Kodein TypeReference subclass that keeps ResendEmailVerificationUseCase's generic type for
 * lookups.
 */
private class ResendEmailVerificationUseCaseType : TypeReference<ResendEmailVerificationUseCase>()
