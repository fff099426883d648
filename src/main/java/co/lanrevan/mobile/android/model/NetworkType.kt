/*
 * Pairs a network id with its name, and toString prints both fields.
 */
package co.lanrevan.mobile.android.model

data class NetworkType(
    val id: String,
    val name: String
) {
    override fun toString(): String = StringBuilder("NetworkType(id=").append(id).append(", name=").append(name).append(')').toString()
}
