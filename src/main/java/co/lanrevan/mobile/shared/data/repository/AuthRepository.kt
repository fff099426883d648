package co.lanrevan.mobile.shared.data.repository

import co.lanrevan.mobile.shared.data.source.network.auth.IAuthDataSource

/**
 * The IAuthDataSource is supplied by the caller; use cases reach it as networkDataSource.
 */
class AuthRepository(val networkDataSource: IAuthDataSource)
