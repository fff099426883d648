package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.InitiateFlutterwavePaymentUseCase

import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * Kodein type token that carries InitiateFlutterwavePaymentUseCase at runtime.
 */
val InitiateFlutterwavePaymentUseCaseTypeRef: TypeToken<InitiateFlutterwavePaymentUseCase> = generic()
