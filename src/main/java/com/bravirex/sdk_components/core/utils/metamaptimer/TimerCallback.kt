package com.bravirex.sdk_components.core.utils.metamaptimer

/** Gets MetaMapCountDownTimer's ticks and its end. */
interface TimerCallback {
    fun onTick()
    fun onFinish()
}
