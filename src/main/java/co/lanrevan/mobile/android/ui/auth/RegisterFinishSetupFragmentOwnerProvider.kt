/*
 * Returns the same wrapped fragment, unchanged, on every call.
 */
package co.lanrevan.mobile.android.ui.auth

import androidx.fragment.app.Fragment

class RegisterFinishSetupFragmentOwnerProvider(
    private val register: Fragment)
    : () -> Fragment {
    override fun invoke()
        = register
}
