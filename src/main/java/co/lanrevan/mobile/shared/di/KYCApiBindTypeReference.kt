package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.kyc.KYCApi
import org.kodein.type.TypeReference

/**
 * Subclassing keeps KYCApi as a full runtime type token despite erasure.
 */
class KYCApiBindTypeReference : TypeReference<KYCApi>()
