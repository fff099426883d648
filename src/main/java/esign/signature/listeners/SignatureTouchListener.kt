/*
 * Enables saving once a stroke ends on the signature pad. On finger lift it also shows the
 * signature view, hides the sign-here label and consumes the event.
 */
package esign.signature.listeners

import android.view.MotionEvent
import android.view.View
import com.bravirex.sdk_components.feature.esign.ESignatureTouchSignFragment

internal class SignatureTouchListener(
    val fragment: ESignatureTouchSignFragment
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            // Once the finger is lifted the drawn signature can be saved
            MotionEvent.ACTION_UP -> {
                fragment.binding.btnSave.isEnabled = true
                fragment.binding.signatureView.visibility = View.VISIBLE
                fragment.binding.tvSignHereLabel.visibility = View.GONE

                return true
            }
        }

        // Returning false passes every other action on to the view's own onTouchEvent.
        return false
    }

}
