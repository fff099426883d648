package app.balances.clicks

import android.view.View
import android.widget.CompoundButton
import co.lanrevan.mobile.android.databinding.FragmentFamilyAndFriendsBinding
import co.lanrevan.mobile.android.databinding.FragmentFreelancerOrEmployeeFormBinding
import co.lanrevan.mobile.android.ui.dashboard.cards.ConfirmVirtualCardCreationFragment
import co.lanrevan.mobile.android.ui.dashboard.more.delete.DeleteFragment
import co.lanrevan.mobile.android.ui.dashboard.payments.GiftCardDetailsFragment
import com.google.android.material.chip.Chip
import com.bravirex.sdk_components.feature.document.fragment.DocumentConsentFragment

// Reacts to a checked state change according to type and target.
class CheckedChangeDispatcher(
    private val type: Int,
    private val target: Any
) : CompoundButton.OnCheckedChangeListener {

    /**
     * The type must match the target's class, or the cast throws on the first check change.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                (target as FragmentFamilyAndFriendsBinding).button.isEnabled = isChecked
            }

            1 -> {
                (target as FragmentFreelancerOrEmployeeFormBinding).button.isEnabled = isChecked
            }

            // Fragment targets read binding at event time and skip when it is null. The binding
            // targets for 0 and 1 are held directly.
            2 -> {
                val view = (target as ConfirmVirtualCardCreationFragment).binding?.button
                view?.isEnabled = isChecked
            }

            3 -> {
                val view =
                    (target as DeleteFragment).binding?.button
                view?.isEnabled = isChecked
            }

            4 -> {
                val fragmentGiftCardDetailsBinding =
                    (target as GiftCardDetailsFragment).binding
                // Unchecking uses GONE, so the hidden group takes no layout space.
                fragmentGiftCardDetailsBinding?.detailsGroup?.visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            }

            5 -> {
                val chip = target as Chip
                // Both nullable listeners are called in turn, and either may be absent.
                chip.x?.a(chip, isChecked)
                chip.w?.onCheckedChanged(buttonView, isChecked)
            }

            else -> {
                (target as DocumentConsentFragment).f().t.isEnabled = isChecked
            }
        }
    }
}
