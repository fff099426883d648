package co.lanrevan.mobile.shared.base.exception

/**
 * Exception thrown to indicate that there is a problem with the Internet connection.
 */
class NetworkConnectionException(code: Int = 0) : Exception("Internet connection required.")
