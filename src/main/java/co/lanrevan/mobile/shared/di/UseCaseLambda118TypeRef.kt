package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.repository.KYCRepository
import org.kodein.type.TypeReference

/**
 * Subclassing keeps KYCRepository's type argument readable at runtime despite generic erasure.
 */
class UseCaseLambda118TypeRef : TypeReference<KYCRepository>()
