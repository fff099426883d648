package app.ui.transaction

import android.view.View
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentVerifyTransactionBinding
import co.lanrevan.mobile.android.ui.dashboard.transactionHistory.VerifyTransactionFragment
import co.lanrevan.mobile.android.utils.extension.toBase64
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import android.net.Uri

/**
 * The deposit verification screen's taps. Built with a slot index (0 to 4) it serves an upload
 * field: the field is remembered and the file picker opens. Built without one it serves the submit
 * button: the purpose, the relationship and the files go to the server, the first file as the
 * document and the others as extra documents, each read as a data URI.
 */
class VerifyTransactionClickListener private constructor(
    private val fragment: VerifyTransactionFragment,
    private val binding: FragmentVerifyTransactionBinding,
    private val slot: Int?
) : View.OnClickListener {

    constructor(fragment: VerifyTransactionFragment, binding: FragmentVerifyTransactionBinding, slot: Int) :
        this(fragment, binding, slot as Int?)

    constructor(binding: FragmentVerifyTransactionBinding, fragment: VerifyTransactionFragment) :
        this(fragment, binding, null)

    override fun onClick(view: View?) {
        if (slot != null) {
            fragment.inputField = view as? com.google.android.material.textfield.TextInputEditText
            fragment.launchFilePicker()
            return
        }
        val purpose = binding.purposeEt.text?.toString().orEmpty().trim()
        val relationship = binding.relationshipEt.text?.toString().orEmpty().trim()
        if (fragment.selectedUri == Uri.EMPTY || purpose.isEmpty() || relationship.isEmpty()) {
            fragment.showFragmentErrorToast(fragment.getString(R.string.please_fill_all_required_fields))
            return
        }
        val context = fragment.requireContext()
        // a file that can't be read stops the submission
        val document = fragment.selectedUri.toBase64(context)
        val extras = fragment.selectedUris.filter { it != Uri.EMPTY }.map { it.toBase64(context) }
        if (document == null || extras.any { it == null }) {
            fragment.showFragmentErrorToast(fragment.getString(R.string.failed_to_add_file))
            return
        }
        fragment.transactionViewModel.verifyDepositTransaction(
            fragment.args.refrence,
            purpose,
            relationship,
            document,
            ArrayList(extras.filterNotNull())
        )
    }
}
