/*
 * Lets a user attach up to five supporting documents and submit a deposit verification, then
 * reacts to the result. Each of the five upload fields gets its own slot index (0 to 4), and the
 * uploadStep value decides how many upload containers are visible. setup registers the file-picker
 * launcher, so launchFilePicker works only after setup has run. An observer on depositVerification
 * shows a loading overlay, returns to the previous screen on success and shows toasts on errors.
 */
package co.lanrevan.mobile.android.ui.dashboard.transactionHistory

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentVerifyTransactionBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.ui.dashboard.ActivityResultDispatcher
import co.lanrevan.mobile.android.utils.extension.disableTint
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.hideKeyboard
import co.lanrevan.mobile.android.utils.extension.parseHtml
import co.lanrevan.mobile.android.utils.extension.setOnSafeClickListener
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.domain.usecase.transaction.DepositVerificationResponse
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import com.google.android.material.textfield.TextInputEditText
import app.ui.listeners.ClickDispatcher
import app.navigation.ToastHelper
import app.ui.transaction.VerifyTransactionClickListener
import timber.log.Timber

class VerifyTransactionFragment : BaseViewBindingFragment<FragmentVerifyTransactionBinding>() {
    val args: VerifyTransactionFragmentArgs by navArgs()
    /**
     * Assigned in setup; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var getFileLauncher: ActivityResultLauncher<String>
    var inputField: TextInputEditText? = null
    val transactionViewModel by viewModels<TransactionViewModel>()
    /**
     * Starts at 1, so the first observation reveals only the first upload container; values
     * outside 1 to 5 match no branch and change nothing.
     */
    val uploadStep: MutableLiveData<Int> = MutableLiveData(1)
    /**
     * Uri.EMPTY marks "no file chosen yet".
     */
    var selectedUri: Uri = Uri.EMPTY
    /**
     * Fixed at four entries, each starting as Uri.EMPTY.
     */
    val selectedUris = Array<Uri>(4) { Uri.EMPTY }

    fun launchFilePicker() {
        getFileLauncher.launch("*/*")
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVerifyTransactionBinding
        get() = FragmentVerifyTransactionBinding::inflate

    override fun setup() {
        binding?.let {
            it.backBtn?.disableTint()
            it.backBtn?.setOnSafeClickListener { findNavController().navigateUp() }
            // The third argument is the slot index, so one listener class can serve all five
            // upload fields.
            it.uploadEt1.setOnClickListener(VerifyTransactionClickListener(this, it, 0))
            it.uploadEt2.setOnClickListener(VerifyTransactionClickListener(this, it, 1))
            it.uploadEt3.setOnClickListener(VerifyTransactionClickListener(this, it, 2))
            it.uploadEt4.setOnClickListener(VerifyTransactionClickListener(this, it, 3))
            it.uploadEt5.setOnClickListener(VerifyTransactionClickListener(this, it, 4))

            it.addExtra.setOnClickListener(ClickDispatcher(26, this))

            // Reveal one more upload slot per step; the last step also hides the "add extra" action
            uploadStep.observe(viewLifecycleOwner) { step ->
                when (step) {
                    1 -> {
                        it.uploadContainer1.show()
                    }

                    2 -> {
                        it.uploadContainer2.show()
                    }

                    3 -> {
                        it.uploadContainer3.show()
                    }

                    4 -> {
                        it.uploadContainer4.show()
                    }

                    5 -> {
                        it.uploadContainer5.show()
                        it.addExtra.hide()
                    }
                }
            }
            // This listener takes the binding and the fragment in the opposite order from the
            // upload listeners and passes no slot index.
            it.submit.setOnClickListener(VerifyTransactionClickListener(it, this))
            // The string resource asterisks_suffix wraps the label text, and parseHtml renders any
            // markup it contains instead of showing it as literal text.
            it.purposeLabel.text =
                parseHtml(getString(R.string.asterisks_suffix, getString(R.string.purpose_text)))
            it.relationshipLabel.text =
                parseHtml(getString(R.string.asterisks_suffix, getString(R.string.relationship_text)))
        }

        // The picker's result goes to ActivityResultDispatcher with code 4 rather than to a lambda
        // in this class.
        getFileLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent(),
            ActivityResultDispatcher(4, this)
        )

        // The three checks are separate ifs on the same state, so each state runs only its own
        // branch.
        transactionViewModel.depositVerification.liveData.observe(
            viewLifecycleOwner
        ) { state: AppState<DepositVerificationResponse?> ->
            if (state is AppState.Success) {
                state.response.data
                binding?.loadingLayout?.root?.hide()

                showSuccessToast(
                    getString(R.string.document_submitted_successfully)
                )
                hideKeyboard()
                // Leaves this screen once the submission succeeds, which also ends this observer's
                // work for the view.
                findNavController().popBackStack()
            }

            if (state is AppState.Loading) {
                binding?.loadingLayout?.root?.show()
            }

            // requireActivity throws IllegalStateException if the fragment is not attached when a
            // state arrives.
            val activity = requireActivity()
            if (state is AppState.Error) {
                Timber.d("Error is " + state.response.code)
                // For status 401 a token-expired toast is shown through the host activity, which
                // must be a MainActivity for the cast to succeed.
                if (state.response.code == 401) {
                    ToastHelper.showToast(
                        activity as MainActivity,
                        "getApplication(...)",
                        "Token Expired!",
                        true
                    )
                } else {
                    // For any other error the loading overlay is hidden before the message is
                    // logged and shown.
                    binding?.loadingLayout?.root?.hide()

                    // A missing message stays null and is passed on as null.
                    val errorMessage = state.response.message
                    Timber.d(errorMessage.toString())
                    showFragmentErrorToast(errorMessage)
                }
            }
        }
        // ADJUST_PAN shifts the window so the focused field stays visible above the keyboard,
        // instead of resizing the layout.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }
}
