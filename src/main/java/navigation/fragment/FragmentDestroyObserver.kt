/*
 * On a fragment's destroy event, looks for the navigator back-stack entry whose id equals the
 * fragment's tag and reports it to the navigator state's b.
 */
package navigation.fragment

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.FragmentNavigator

class FragmentDestroyObserver(
    private val navigator: FragmentNavigator
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The observer has to be added to a Fragment's lifecycle, because any other owner
            // makes this cast throw ClassCastException.
            val fragment = source as Fragment
            // The last entry whose id matches the fragment's tag wins
            val entry = navigator.state.f.value.lastOrNull {
                it.id == fragment.tag
            }
            // When no entry in state.f matches the tag, the destroy event is ignored.
            if (entry != null) {
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    entry.toString()
                    source.toString()
                }
                navigator.state.b(entry)
            }
        }
    }
}
