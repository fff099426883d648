package co.lanrevan.mobile.android.ui.auth

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Returns [Fragment.getArguments] but throws an exception if
 * null.
 */
class RegisterFinishSetupFragmentArgumentsProvider(
    private val register: Fragment)
    : () -> Bundle {
    /**
     * The message includes the fragment's toString to identify which instance lacked arguments.
     */
    override fun invoke()
        = register.arguments ?: throw IllegalStateException(
        "Fragment $register has null arguments")
}
