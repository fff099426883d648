package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.virtualCards.VirtualCardApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * generic() keeps VirtualCardApi as a full runtime type token despite erasure.
 */
val VirtualCardApiBindTypeReference: TypeToken<VirtualCardApi> = generic()
