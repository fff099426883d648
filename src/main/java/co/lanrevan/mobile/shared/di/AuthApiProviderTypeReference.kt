package co.lanrevan.mobile.shared.di

import co.lanrevan.mobile.shared.data.source.network.auth.AuthApi
import org.kodein.type.TypeReference

/**
 * Captures the same AuthApi type as AuthApiBindTypeReference does.
 */
class AuthApiProviderTypeReference : TypeReference<AuthApi>()
