package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.KYCRepository
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * generic() keeps KYCRepository's type argument readable at runtime despite generic erasure.
 */
val KycRepositoryTypeReference: TypeToken<KYCRepository> = generic()
