/*
 * Reacts to lifecycle changes using the target and someObject pair chosen by type. Type 0 removes
 * a MenuProvider from a MenuHostHelper once ON_DESTROY arrives. Any other type ties a Job and a
 * LifecycleController to the owner's state.
 */
package lifecycle.adapter

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class LifecycleStateAdapter(
    val target: Any?,
    val type: Int,
    val someObject: Any?
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(type){
            0->{
                val helper = target as MenuHostHelper
                val provider = someObject as MenuProvider
                if (event == Lifecycle.Event.ON_DESTROY) {
                    helper.removeMenuProvider(provider)
                } else {
                    helper.javaClass
                }
            }
            else->{
                val controller = target as LifecycleController
                val job = someObject as Job
                // The job is cancelled before controller.a() runs.
                if (source.lifecycle.currentState === Lifecycle.State.DESTROYED) {
                    job.cancel(null)
                    controller.a()
                } else {
                    // States compare in the order DESTROYED < INITIALIZED < CREATED < STARTED <
                    // RESUMED, so STARTED compared with RESUMED is negative and sets a.
                    val compareResult = source.lifecycle.currentState.compareTo(controller.b)
                    val dispatchQueue = controller.c
                    if (compareResult < 0) {
                        dispatchQueue.a = true
                    } else if (dispatchQueue.a) {
                        // check throws IllegalStateException when b is already true, so a stays
                        // set and a() is not called.
                        check(!dispatchQueue.b) { "Cannot resume a finished dispatcher" }
                        dispatchQueue.a = false
                        dispatchQueue.a()
                    }
                }
            }
        }
    }
}
