/*
 * Routes a checkbox or switch change to one of several screens, picking the screen by type and
 * casting target to the matching binding or fragment. Most branches enable a submit-style button
 * only while the box is checked, and type 4 shows or hides a details group instead. A target of
 * the wrong class for its type throws ClassCastException.
 */
package app.balances.clicks

import android.view.View
import android.widget.CompoundButton
import co.lanrevan.mobile.android.databinding.FragmentFamilyAndFriendsBinding
import co.lanrevan.mobile.android.databinding.FragmentFreelancerOrEmployeeFormBinding
import co.lanrevan.mobile.android.ui.dashboard.cards.ConfirmVirtualCardCreationFragment
import co.lanrevan.mobile.android.ui.dashboard.more.delete.DeleteFragment
import co.lanrevan.mobile.android.ui.dashboard.payments.GiftCardDetailsFragment
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentConsentBinding
import com.bravirex.sdk_components.feature.document.fragment.DocumentConsentFragment

// Reacts to a checked state change according to type and target.
class CheckedChangeDispatcher(
    private val type: Int,
    private val target: Any
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            // Types 0 and 1 hold the binding itself, so no null check is made.
            0 -> {
                (target as FragmentFamilyAndFriendsBinding).submitBtn.isEnabled = isChecked
            }

            1 -> {
                (target as FragmentFreelancerOrEmployeeFormBinding).submitBtn.isEnabled = isChecked
            }

            2 -> {
                // Fragment bindings are nullable here, so the safe calls quietly skip the update
                // once the fragment's view is gone.
                val view = (target as ConfirmVirtualCardCreationFragment).binding?.createVirtualCardBtn
                view?.isEnabled = isChecked
            }

            3 -> {
                val view =
                    (target as DeleteFragment).binding?.continueDeleteBtn
                view?.isEnabled = isChecked
            }

            4 -> {
                val fragmentGiftCardDetailsBinding =
                    (target as GiftCardDetailsFragment).binding
                // GONE, unlike INVISIBLE, removes the group from the layout, so the content below
                // moves up when the box is unchecked.
                fragmentGiftCardDetailsBinding?.detailsGroup?.visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            }

            else -> {
                // The fragment's binding is bound to its view the same way.
                MetamapFragmentDocumentConsentBinding.bind((target as DocumentConsentFragment).requireView())
                    .btnActionPrimary.isEnabled = isChecked
            }
        }
    }
}
