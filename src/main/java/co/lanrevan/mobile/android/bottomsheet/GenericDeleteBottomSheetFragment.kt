/*
 * Asks the user to confirm a delete and reports the answer through a callback. Callers use the
 * companion show(), which fills the text fields and the callback before the sheet is displayed.
 * The callback receives true from the accept button. It receives false from the cancel button, or
 * when the dialog is cancelled by back press or an outside tap.
 */
package co.lanrevan.mobile.android.bottomsheet

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import co.lanrevan.mobile.android.databinding.FragmentDeleteCardOrBeneficiaryBottomSheetBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment

class GenericDeleteBottomSheetFragment :
    BaseViewBindingBottomSheetFragment<FragmentDeleteCardOrBeneficiaryBottomSheetBinding>() {

    override val bindingInflater get() = FragmentDeleteCardOrBeneficiaryBottomSheetBinding::inflate

    /**
     * These are plain fields, not fragment arguments, so show() is the only thing that sets them.
     * A sheet the system recreated has neither them nor the callback, so setup() closes it.
     */
    var onDismissCallback: ((isConfirmed: Boolean) -> Unit)? = null
    lateinit var bottomSheetTitle: String
    lateinit var bottomSheetDescription: String
    lateinit var bottomSheetActionButtonText: String

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            bottomSheetTitle: String,
            bottomSheetDescription: String,
            actionButtonText: String,
            onDismiss: (isConfirmed: Boolean) -> Unit,
        ) {
            GenericDeleteBottomSheetFragment().apply {
                this.onDismissCallback = onDismiss
                this.bottomSheetTitle = bottomSheetTitle
                this.bottomSheetDescription = bottomSheetDescription
                this.bottomSheetActionButtonText = actionButtonText
                // The class's simple name serves as the fragment tag.
                show(fragmentManager, GenericDeleteBottomSheetFragment::class.java.simpleName)
            }
        }
    }

    /**
     * The system calls onCancel only for back press or an outside tap, not for the buttons' own
     * dismiss() calls, so this does not double-report the buttons' answers.
     */
    override fun onCancel(dialog: DialogInterface) {
        onDismissCallback?.invoke(false)
        super.onCancel(dialog)
    }

    override fun setup() {
        // Only the title is checked, because show() sets all three text fields together. Returning
        // dismiss() just returns Unit early.
        if (!::bottomSheetTitle.isInitialized) return dismiss()
        binding?.apply {
            title.text = bottomSheetTitle
            description.text = bottomSheetDescription
            acceptDeleteButton.text = bottomSheetActionButtonText
        }

        binding?.apply {
            // Each button reports its answer before dismissing, so the callback runs even though
            // the sheet then closes.
            acceptDeleteButton.setOnClickListener {
                onDismissCallback?.invoke(true)
                dismiss()
            }
            cancelDeleteButton.setOnClickListener {
                onDismissCallback?.invoke(false)
                dismiss()
            }
        }
    }
}
