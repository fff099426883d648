/*
 * Turns activity lifecycle callbacks into two hooks that fire only for VerificationActivity: one
 * when it is created, one when it pauses while finishing. Every other callback is a final no-op,
 * so subclasses can react only through the two abstract methods.
 */
package com.bravirex.sdk_components.featue_common.ui.verification

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class DefaultVerificationActivityLifeCycleListener :
    Application.ActivityLifecycleCallbacks {

    final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is VerificationActivity) onVerificationActivityCreated()
    }

    final override fun onActivityPaused(activity: Activity) {
        if (activity !is VerificationActivity) return
        // Pauses that are not part of finishing are ignored, such as moving to the background.
        if (activity.isFinishing) onVerificationActivityFinishing()
    }

    final override fun onActivityDestroyed(activity: Activity) {
    }


    final override fun onActivityStarted(activity: Activity) {
    }

    final override fun onActivityResumed(activity: Activity) {
    }

    final override fun onActivityStopped(activity: Activity) {
    }

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    final override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    abstract fun onVerificationActivityCreated()

    abstract fun onVerificationActivityFinishing()
}
