package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.kyc.IKYCDataSource

import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * generic() keeps IKYCDataSource as a type argument that can be read at runtime despite erasure.
 */
val KycDataSourceTypeReference: TypeToken<IKYCDataSource> = generic()
