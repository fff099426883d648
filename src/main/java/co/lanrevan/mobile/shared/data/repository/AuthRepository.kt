package co.lanrevan.mobile.shared.data.repository

import co.lanrevan.mobile.shared.data.source.network.auth.IAuthDataSource

/**
 * The IAuthDataSource is supplied by the caller and kept private.
 */
class AuthRepository(private val networkDataSource: IAuthDataSource)
