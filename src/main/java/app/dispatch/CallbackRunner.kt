/*
 * Defers one of three callbacks, chosen by type, until run: a font retrieval failure code, a card
 * adapter click or a side sheet state, each taking value. The target must match the class for its
 * type, or the cast throws.
 */
package app.dispatch

import android.view.View
import androidx.core.content.res.ResourcesCompat
import co.lanrevan.mobile.android.adapter.CardAdapter
import com.google.android.material.sidesheet.SideSheetBehavior

// Runs one of several deferred callbacks, chosen by type, with the given int value.
class CallbackRunner(
    private val value: Int,
    private val type: Int,
    private val target: Any
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                (target as ResourcesCompat.FontCallback).onFontRetrievalFailed(value)
            }

            1 -> {
                val adapter = target as CardAdapter
                adapter.onItemClick.invoke(value)
            }

            else -> {
                val behavior = target as SideSheetBehavior<View>
                behavior.setState(value)
            }
        }
    }
}
