/*
 * Models request state as idle, loading, or a wrapped success or error Response.
 */
package co.lanrevan.mobile.shared.base

sealed class AppState<out T> {
    class Default<T> : AppState<T>()
    class Loading<T> : AppState<T>()
    data class Success<out T>(val response: Response.Success<T>) : AppState<T>()
    data class Error<T>(val response: Response.Error) : AppState<T>()
}
