package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.virtualAccount.VirtualAccountApi
import org.kodein.type.TypeReference

/**
 * Captures the same VirtualAccountApi type as VirtualAccountApiBindTypeReference does.
 */
class VirtualAccountApiProviderTypeReference : TypeReference<VirtualAccountApi>()
