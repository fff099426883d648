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
        // Kinds 0 and 1 drive D and C and hide A, while the rest drive z and y and hide w.
        when (kind) {
            0 -> {
                binding.apply {
                    D.isChecked = true
                    C.isChecked = false
                    A.hide()
                }
            }
            1 -> {
                binding.apply {
                    D.isChecked = false
                    C.isChecked = true
                    A.hide()
                }
            }
            2 -> {
                binding.apply {
                    z.isChecked = true
                    y.isChecked = false
                    w.hide()
                }
            }
            else -> {
                binding.apply {
                    z.isChecked = false
                    y.isChecked = true
                    w.hide()
                }
            }
        }
    }
}
