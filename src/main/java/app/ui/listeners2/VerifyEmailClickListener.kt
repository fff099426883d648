/*
 * Routes a click by choice. BACK_INDEX calls s() on the nav controller, and any other value passes
 * the trimmed email field text to submitEmail.
 */
package app.ui.listeners2

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.databinding.FragmentVerifyEmailBinding
import co.lanrevan.mobile.android.ui.auth.VerifyEmailFragment

class VerifyEmailClickListener(
    private val fragment: VerifyEmailFragment,
    private val choice: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when(choice) {
            BACK_INDEX -> fragment.findNavController()
                .s()
            else -> {
                fragment
                    .submitEmail(
                    (fragment.binding as FragmentVerifyEmailBinding?)
                        ?.emailInput?.text
                        .toString()
                        .trim()
                )
            }
        }
    }

    companion object {
        /**
         * Only 0 means back, and every other value submits the email.
         */
        const val BACK_INDEX = 0
    }
}
