package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.convert.ConvertApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * generic() keeps ConvertApi as a full runtime type token despite erasure.
 */
val ConvertApiBindTypeReference: TypeToken<ConvertApi> = generic()
