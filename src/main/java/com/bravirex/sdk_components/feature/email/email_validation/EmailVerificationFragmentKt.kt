/*
 * Counts down to the wall-clock time endTimeMillis, passing the remaining time as "mm:ss" text to
 * onTick about once per second. onFinish then runs once, but only if the coroutine is still
 * active.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun trackCoolDown(
    endTimeMillis: Long,
    onTick: (text: String) -> Unit,
    onFinish: () -> Unit,
) {
    var lengthMillis = endTimeMillis - System.currentTimeMillis()
    if (lengthMillis > 0L) {
        val simpleDateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
        // UTC keeps the remaining milliseconds from shifting by the local offset, so 65000 ms
        // formats as "01:05".
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val remaining = Date()
        do {
            remaining.time = lengthMillis
            val formatted = simpleDateFormat.format(remaining)
            onTick(formatted)
            delay(1000L)
            // Remaining time is recomputed from the clock instead of subtracting 1000, so late
            // delays don't add up.
            lengthMillis = endTimeMillis - System.currentTimeMillis()
        } while (lengthMillis > 0L && coroutineContext.isActive)
    }
    // If the end time has already passed, onFinish runs at once with no tick. After cancellation
    // it is skipped.
    if (coroutineContext.isActive) {
        onFinish()
    }
}
