/*
 * Wraps a value so that consume returns it once, then null after that.
 */
package co.lanrevan.mobile.shared.utils

import co.lanrevan.mobile.shared.base.AppState

class UIEvent<out T : Any>(content: T) {

    val content = content
    var consumed = false

    fun consume(): T? {
        return if (consumed) {
            null
        } else {
            consumed = true
            content
        }
    }
}
