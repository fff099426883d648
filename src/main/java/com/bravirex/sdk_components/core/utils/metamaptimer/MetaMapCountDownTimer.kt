/*
 * Wraps an Android CountDownTimer so that a TimerCallback hears about each tick and the finish.
 * start builds and runs a timer only when none is held, and stop cancels it and drops it, so the
 * next start begins a full countdown again.
 */
package com.bravirex.sdk_components.core.utils.metamaptimer

import android.os.CountDownTimer

class MetaMapCountDownTimer(
    private val millisInFuture: Long,
    private val countDownInterval: Long,
    private val callback: TimerCallback
) {

    private var timer: CountDownTimer? = null

    inner class TimerImpl(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            callback.onFinish()
        }

        override fun onTick(millisUntilFinished: Long) {
            val currentTime = millisUntilFinished / 1000
            callback.onTick()
        }
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }

    fun start() {
        // This guard makes repeated start calls do nothing while a countdown is held.
        if (timer == null) {
            timer = TimerImpl(millisInFuture, countDownInterval)
            timer?.start()
        }
    }
}
