package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.kyc.IKYCDataSource

import org.kodein.type.TypeReference

/**
 * Subclassing keeps IKYCDataSource as a type argument that can be read at runtime despite erasure.
 */
class KycDataSourceTypeReference : TypeReference<IKYCDataSource>()
