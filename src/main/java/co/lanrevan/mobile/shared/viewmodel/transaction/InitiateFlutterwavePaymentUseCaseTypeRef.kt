package co.lanrevan.mobile.shared.viewmodel.transaction

import co.lanrevan.mobile.shared.domain.usecase.transaction.InitiateFlutterwavePaymentUseCase

import org.kodein.type.TypeReference

/**
 * Named subclass so Kodein's token carries InitiateFlutterwavePaymentUseCase at runtime.
 */
class InitiateFlutterwavePaymentUseCaseTypeRef: TypeReference<InitiateFlutterwavePaymentUseCase>()
