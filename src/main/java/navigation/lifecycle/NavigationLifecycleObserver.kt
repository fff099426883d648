/*
 * Lifecycle observer whose kind decides which target each event acts on: a NavController for kind
 * 0, a SavedStateRegistry for kind 1 and a MetamapNavigation for any other kind. onStateChanged
 * casts target to the type its kind expects, so kind and target must be paired when the observer
 * is built; a target of the wrong type throws a ClassCastException on the first event.
 */
package navigation.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.savedstate.SavedStateRegistry
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation

class NavigationLifecycleObserver(
    val kind: Int,
    val target: Any
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                with(target as NavController) {
                    // s is assigned event.i() on every event; the entries of g get the same value
                    // only while c is non-null, and each entry's d() runs right after its v is
                    // set.
                    s = event.i()
                    if (c != null) {
                        (g).forEach { entry ->
                            entry.v = event.i()
                            entry.d()
                        }
                    }
                }
            }
            1 -> {
                with(target as SavedStateRegistry) {
                    // f becomes true on ON_START and false on ON_STOP; every other event leaves it
                    // unchanged.
                    if (event == Lifecycle.Event.ON_START) {
                        f = true
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        f = false
                    }
                }
            }
            else -> {
                with(target as MetamapNavigation) {
                    // Only ON_CREATE does anything for this target. The navigation is handed to c
                    // under the key "MatiNavigation", and a is read back with that same key. w is
                    // set only when a returns non-null.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val savedStateRegistry = activity.savedStateRegistry
                        savedStateRegistry.c("MatiNavigation", this)
                        val saveStepCount =
                            savedStateRegistry.a("MatiNavigation")
                        if (saveStepCount != null) {
                            w = saveStepCount.getInt("ARG_VERIFICATION_STEP_IDX")
                        }
                    }
                }
            }
        }
    }
}
