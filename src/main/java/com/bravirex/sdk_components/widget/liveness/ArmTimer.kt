package com.bravirex.sdk_components.widget.liveness

import android.os.CountDownTimer

/**
 * Switches the record button's stop square to its active look
 * after a one second delay.
 * */
class ArmTimer(
		private val button: RecordButton
) : CountDownTimer(1000, 1000) {
	/**
	 * Total and interval are both one second, so only onFinish matters.
	 */
	override fun onTick(millisUntilFinished: Long) = Unit
	override fun onFinish() {
	  	button.stopActive = true
		button.invalidate()
	}
}
