package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.auth.AuthApi
import org.kodein.type.TypeReference

/**
 * Subclassing keeps AuthApi as a full runtime type token despite erasure.
 */
class AuthApiBindTypeReference : TypeReference<AuthApi>()
