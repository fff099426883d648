package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.virtualAccount.VirtualAccountApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * generic() keeps VirtualAccountApi as a full runtime type token despite erasure.
 */
val VirtualAccountApiBindTypeReference: TypeToken<VirtualAccountApi> = generic()
