/*
 * Counts down fifteen seconds with one-second ticks that do nothing, then calls the manager's
 * onDelayElapsed; it runs only after start() is called.
 */
package com.bravirex.sdk_components.common.managers.reusage

import android.os.CountDownTimer

class RecreateDelayTimer(
    private val manager: ReUsageManager,
) : CountDownTimer(TOTAL_TIME, INTERVAL) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        manager.onDelayElapsed()
    }

    companion object {
        /** Total time in millis - 15 sec */
        const val TOTAL_TIME = 15 * 1000L
        const val INTERVAL = 1000L
    }
}
