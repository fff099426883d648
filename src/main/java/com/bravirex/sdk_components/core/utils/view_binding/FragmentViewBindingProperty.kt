/*
 * Builds a fragment's ViewBinding on first read and caches it until the view lifecycle is
 * destroyed. getValue checks that a view exists and builds the binding with viewBinder. It
 * attaches the parent class's ClearOnDestroyLifecycleObserver and registers a FragmentManager
 * callback once; both of these clear the binding on destroy. Each clear path posts the reset to
 * the main thread, and if posting fails it clears at once and unregisters the callback.
 */
package com.bravirex.sdk_components.core.utils.view_binding

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

internal class FragmentViewBindingProperty<F : Fragment, T : ViewBinding>(viewBinder: (F) -> T) :
    LifecycleViewBindingProperty<F, T>(viewBinder) {

    internal var fragmentManager: FragmentManager? = null
    internal var clearOnDestroyCallback: FragmentManager.FragmentLifecycleCallbacks? = null

    operator fun getValue(thisRef: F, property: KProperty<*>): T {
        var binding = binding
        if (binding == null) {
            // A DialogFragment may read its binding without a fragment view, so only other
            // fragments must have one here.
            if ((thisRef !is DialogFragment) && (thisRef.view == null)) {
                throw IllegalStateException("Host view isn't ready to create a ViewBinding instance")
            }

            // viewLifecycleOwner throws when there is no view; the exception is rethrown with a
            // clearer message.
            val lifecycleOwner = try {
                thisRef.viewLifecycleOwner
            } catch (e: IllegalStateException) {
                throw IllegalStateException("Fragment doesn't have view associated with it or the view has been destroyed")
            }
            val lifecycle = lifecycleOwner.lifecycle

            // On a destroyed view lifecycle the binding is built but neither cached nor observed,
            // so each read then builds a new one.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                this.binding = null
                binding = viewBinder!!.invoke(thisRef)
            } else {
                binding = viewBinder!!.invoke(thisRef)
                lifecycle.addObserver(
                    ClearOnDestroyLifecycleObserver(
                        this
                    )
                )
                this.binding = binding
            }
        }

        // This runs once per property instance; false limits the callback to fragments held
        // directly by the parent manager.
        if (clearOnDestroyCallback == null) {
            fragmentManager = thisRef.parentFragmentManager
            clearOnDestroyCallback = ClearOnDestroy()
            fragmentManager!!.registerFragmentLifecycleCallbacks(
                clearOnDestroyCallback!!,
                false
            )
        }

        return binding
    }

    inner class ClearOnDestroy : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            if (!mainHandler.post { binding = null }) {
                binding = null
                fragmentManager?.apply {
                    clearOnDestroyCallback?.let {
                        unregisterFragmentLifecycleCallbacks(it)
                    }
                    fragmentManager = null
                }
                clearOnDestroyCallback = null
            }
        }
    }
}
