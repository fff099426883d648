package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.kyc.KYCApi
import org.kodein.type.TypeReference

/**
 * Captures the same KYCApi type as KYCApiBindTypeReference does.
 */
class KYCApiProviderTypeReference : TypeReference<KYCApi>()
