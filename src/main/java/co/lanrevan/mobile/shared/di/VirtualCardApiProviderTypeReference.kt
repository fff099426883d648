package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.virtualCards.VirtualCardApi
import org.kodein.type.TypeReference

/**
 * Captures the same VirtualCardApi type as VirtualCardApiBindTypeReference does.
 */
class VirtualCardApiProviderTypeReference : TypeReference<VirtualCardApi>()
