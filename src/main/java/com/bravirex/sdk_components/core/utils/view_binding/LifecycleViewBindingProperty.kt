/*
 * Holds the cached binding shared by delegate subclasses, plus the observer that resets it when a
 * view lifecycle reaches onDestroy. The reset is posted to the main looper, so the binding stays
 * readable for the rest of the current destroy dispatch.
 */
package com.bravirex.sdk_components.core.utils.view_binding

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

abstract class LifecycleViewBindingProperty<R, T : ViewBinding>(
    protected val viewBinder: ((R) -> T)?
) {

    internal var binding: T? = null

    class ClearOnDestroyLifecycleObserver(
        private val property: LifecycleViewBindingProperty<*, *>
    ) : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {}
        override fun onStart(owner: LifecycleOwner) {}
        override fun onResume(owner: LifecycleOwner) {}
        override fun onPause(owner: LifecycleOwner) {}
        override fun onStop(owner: LifecycleOwner) {}
        override fun onDestroy(owner: LifecycleOwner) {
            // Handler.post returns false when the main looper is quitting. In that case the
            // property, taken as a FragmentViewBindingProperty, is cleared at once and its
            // fragment callback is unregistered.
            if (!mainHandler.post { property.binding = null }) {
                (property as FragmentViewBindingProperty<*, *>).apply {
                    binding = null
                    fragmentManager?.let { manager ->
                        clearOnDestroyCallback?.let {
                            manager.unregisterFragmentLifecycleCallbacks(it)
                        }
                        fragmentManager = null
                    }
                    clearOnDestroyCallback = null
                }
            }
        }
    }

    companion object {
        @Deprecated("")
        val mainHandler = Handler(Looper.getMainLooper())
    }
}
