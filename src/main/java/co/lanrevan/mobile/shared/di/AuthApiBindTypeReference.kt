package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.auth.AuthApi
import org.kodein.type.TypeToken
import org.kodein.type.generic

/**
 * generic() keeps AuthApi as a full runtime type token despite erasure.
 */
val AuthApiBindTypeReference: TypeToken<AuthApi> = generic()
