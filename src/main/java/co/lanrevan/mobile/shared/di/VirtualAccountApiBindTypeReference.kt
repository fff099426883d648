package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.virtualAccount.VirtualAccountApi
import org.kodein.type.TypeReference

/**
 * Subclassing keeps VirtualAccountApi as a full runtime type token despite erasure.
 */
class VirtualAccountApiBindTypeReference : TypeReference<VirtualAccountApi>()
