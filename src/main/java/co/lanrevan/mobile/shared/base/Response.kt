/*
 * Represents a call outcome: Success with data, or Error with the exception and optional server
 * details.
 */
package co.lanrevan.mobile.shared.base

sealed class Response<out T> {
    class Success<out T>(val data: T) : Response<T>()
    /**
     * As Response<Nothing> with covariant T, one Error fits any Response<T>.
     */
    data class Error(
        val exception: Throwable,
        val code: Int? = null,
        val message: String? = null,
        val error: Boolean? = null,
        val errors: List<Any>? = null,
        val method: String? = null,
        val path: String? = null,
    ) : Response<Nothing>()
}
