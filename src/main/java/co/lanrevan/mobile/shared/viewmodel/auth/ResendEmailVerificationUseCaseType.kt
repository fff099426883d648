package co.lanrevan.mobile.shared.viewmodel.auth

import co.lanrevan.mobile.shared.domain.usecase.auth.ResendEmailVerificationUseCase
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * Kodein type token that keeps ResendEmailVerificationUseCase's generic type for
 * lookups.
 */
private val ResendEmailVerificationUseCaseType: TypeToken<ResendEmailVerificationUseCase> = generic()
