package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.virtualCards.VirtualCardApi
import org.kodein.type.TypeReference

/**
 * Subclassing keeps VirtualCardApi as a full runtime type token despite erasure.
 */
class VirtualCardApiBindTypeReference : TypeReference<VirtualCardApi>()
