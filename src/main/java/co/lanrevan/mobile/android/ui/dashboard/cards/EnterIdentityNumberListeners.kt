package co.lanrevan.mobile.android.ui.dashboard.cards

import android.view.View
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.utils.extension.navigate

/** The identity-number screen's back button. */
internal class BackButtonClickListener(private val fragment: EnterIdentityNumberFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findNavController().navigateUp()
    }
}

/** The identity-number screen's continue button: on to the card confirmation with the number typed. */
internal class ContinueButtonClickListener(private val fragment: EnterIdentityNumberFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        navigate(
            fragment.findNavController(),
            EnterIdentityNumberFragmentDirections.actionEnterIdentityNumberFragmentToConfirmVirtualCardCreationFragment(
                fragment.binding?.identityNumberInput?.text.toString(),
                fragment.getIdentityNumberType()
            )
        )
    }
}

/** Opens the screen on its input: the identity number field takes the focus. */
internal fun EnterIdentityNumberFragment.openInputIdentityScreen() {
    binding?.identityNumberInput?.requestFocus()
}
