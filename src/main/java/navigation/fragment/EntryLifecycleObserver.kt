/*
 * Watches a fragment's lifecycle for one back-stack entry and reports that entry to the navigator
 * state's b on resume or destroy.
 */
package navigation.fragment

import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator

class EntryLifecycleObserver(
    private val navigator: FragmentNavigator,
    private val entry: NavBackStackEntry
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // A resume reports the entry only while the current value of state.e contains it. A
        // destroy, handled below, reports it without that check.
        if (event == Lifecycle.Event.ON_RESUME && navigator.state.e.value
            .contains(entry)
        ) {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                entry.toString()
                source.toString()
            }
            navigator.state.b(entry)
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                entry.toString()
                source.toString()
            }
            navigator.state.b(entry)
        }
    }
}
