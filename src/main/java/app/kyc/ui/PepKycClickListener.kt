package app.kyc.ui

import android.view.View
import co.lanrevan.mobile.android.databinding.FragmentCompleteKycPepBinding
import co.lanrevan.mobile.android.utils.extension.hide

class PepKycClickListener(
    private val binding: FragmentCompleteKycPepBinding,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each branch checks one box of a pair and clears the other, so exactly one stays checked.
        // Kinds 0 and 1 drive the identify question's chips and hide its error, while the rest drive
        // the family question's chips and hide its error.
        when (kind) {
            0 -> {
                binding.apply {
                    pepIdentifyYes.isChecked = true
                    pepIdentifyNo.isChecked = false
                    pepIdentifyError.hide()
                }
            }
            1 -> {
                binding.apply {
                    pepIdentifyYes.isChecked = false
                    pepIdentifyNo.isChecked = true
                    pepIdentifyError.hide()
                }
            }
            2 -> {
                binding.apply {
                    pepFamilyYes.isChecked = true
                    pepFamilyNo.isChecked = false
                    pepFamilyError.hide()
                }
            }
            else -> {
                binding.apply {
                    pepFamilyYes.isChecked = false
                    pepFamilyNo.isChecked = true
                    pepFamilyError.hide()
                }
            }
        }
    }
}
