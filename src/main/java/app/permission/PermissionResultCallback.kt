/*
 * Receives activity-result callbacks for an InvisibleFragment and only casts each result: to a Map
 * in mode 0, a Boolean in mode 1, and a nullable ActivityResult in any other mode.
 */
package app.permission

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.permissionx.guolindev.request.InvisibleFragment

class PermissionResultCallback(private val fragment: InvisibleFragment, private val mode: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        // Results are only type-checked; nothing else is done with them.
        when (mode) {
            // A result of the wrong type makes the cast throw ClassCastException, so the mode must
            // match the kind of launch that produced the result.
            0 -> result as Map<*, *>
            1 -> result as Boolean
            2 -> result as ActivityResult?
            3 -> result as ActivityResult?
            4 -> result as ActivityResult?
            5 -> result as ActivityResult?
            else -> result as ActivityResult?
        }
    }
}
