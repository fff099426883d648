/*
 * Turns the chip group's checked chips into a KYC purpose string for kycViewModel.updateKYC, or
 * shows a select-one-or-more toast when nothing is checked.
 */
package app.ui.listeners2

import android.view.View
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentGreyNeedBinding
import co.lanrevan.mobile.android.ui.auth.GreyNeedFragment
import co.lanrevan.mobile.android.utils.showFragmentErrorToast

class KycOptionsClickListener(
    private val binding: FragmentGreyNeedBinding,
    private val fragment: GreyNeedFragment,
    private val options: List<String>
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Example: checked ids [0, 2] with options [A, B, C] give the purpose "A; C".
        if (binding.choiceChips.checkedChipIds.isNotEmpty()) {
            // checked chip ids double as indexes into options
            fragment.kycViewModel.updateKYC(
                purpose = binding.choiceChips.checkedChipIds.map { options[it] }
                    .joinToString("; ")
            )
        } else {
            fragment.showFragmentErrorToast(
                fragment.getString(R.string.select_one_or_more_options)
            )
        }
    }
}
