/*
 * Shows the outcome screen for a finished transaction, filling its views from the TransactionData
 * passed as a navigation argument. The screen also lets the user tag the transaction with an
 * expense category, copy the reference or bill token, download a receipt, and open the in-app
 * review prompt. setup wires everything in one pass: it requests categories and review info, fills
 * the static fields, and registers observers for view-model responses and for results returned
 * through getResultLiveData under "result" and "categoryId". The fields expenseCategories,
 * selectedCategory, receiptType and receiptUrl carry state between these callbacks. The chosen
 * category is sent to the server only when Done is pressed, just before navigating up.
 */
package co.lanrevan.mobile.android.ui.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentWithdrawSuccessBinding
import co.lanrevan.mobile.android.model.ExpenseCategory
import co.lanrevan.mobile.android.model.TransactionData
import co.lanrevan.mobile.android.model.toExpenseCategories
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.ui.dashboard.transactionHistory.TransactionsFilterSharedViewModel
import co.lanrevan.mobile.android.utils.checkStoragePermissionAndCreateFile
import co.lanrevan.mobile.android.utils.copyToClipBoard
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage
import co.lanrevan.mobile.android.utils.saveReceipt
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.showSuccessToast
import co.lanrevan.mobile.android.utils.extension.describeTransactionType
import co.lanrevan.mobile.android.utils.extension.formatIsoDate
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.getResultLiveData
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.navigateSafely
import co.lanrevan.mobile.android.utils.extension.prettifyKey
import co.lanrevan.mobile.android.utils.extension.setOnDebouncedClickListener
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.navigation.ToastHelper
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Single-screen fragment whose setup builds all of its behaviour, with a few helpers for category
 * display, review launch and receipt callbacks.
 */
class WithdrawSuccessFragment : BaseViewBindingFragment<FragmentWithdrawSuccessBinding>() {

    val args: WithdrawSuccessFragmentArgs by navArgs()
    /**
     * Lazy so the navigation arguments are read only on first use, after the fragment has its
     * arguments bundle.
     */
    val title: String by lazy { args.title }
    val description: String by lazy { args.description }
    val currentTransactionData: TransactionData by lazy { args.currentTransactionData }

    private val transactionViewModel: TransactionViewModel by viewModels()
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Starts as IMAGE and is overwritten by the "result" observer; the receipt save callbacks read
     * it later, so it must hold the user's choice before the receipt arrives.
     */
    var receiptType = TransactionsFilterSharedViewModel.ReceiptType.IMAGE
    /**
     * Assigned in the receipt success branch before the permission check runs; the permission
     * launcher callback reads it, which only works because that assignment comes first.
     */
    lateinit var receiptUrl: String

    /**
     * Stays null until requestReviewFlow completes successfully; startReviewFlow checks it before
     * launching.
     */
    var reviewInfo: ReviewInfo? = null
    var reviewManager: ReviewManager? = null
    /**
     * Filled from the categories response and passed as an array to the category bottom sheet; it
     * stays empty if the request fails.
     */
    var expenseCategories: MutableList<ExpenseCategory> = mutableListOf()
    var selectedCategory: ExpenseCategory? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWithdrawSuccessBinding
        get() = FragmentWithdrawSuccessBinding::inflate

    override fun setup() {



        // Starts the category fetch; the response arrives through the observer below, not as a
        // return value.
        transactionViewModel.getExpenseCategories()

        transactionViewModel.expenseCategories.liveData.observe(viewLifecycleOwner) { event ->
            event.consume()?.let { response ->
                when (response) {
                    is AppState.Success -> {
                        val data = response.response.data
                        expenseCategories = data.toExpenseCategories().toMutableList()
                        // A transaction with no category is matched against "general"; if no
                        // category has that name, selectedCategory becomes null and updateUI still
                        // shows the container.
                        val categoryName = currentTransactionData.category ?: "general"
                        selectedCategory = expenseCategories.firstOrNull { it.name == categoryName }
                        updateUI(selectedCategory)
                        Timber.d("Success: $data")
                    }

                    is AppState.Error -> {
                        val activity = requireActivity()
                        Timber.d("Error is ${response.response.code}")
                        // A 401 shows a token-expired toast and leaves the category row as it is;
                        // any other error hides the category row and shows the server message.
                        if (response.response.code == 401) {
                            ToastHelper.showToast(
                                activity as MainActivity,
                                activity.application,
                                "Token Expired!",
                                true
                            )
                        } else {
                            val errorMessage = response.response.message
                            Timber.d("Error: $errorMessage")
                            binding?.categoryContainer?.visibility = View.GONE
                            showFragmentErrorToast(errorMessage.toString())
                        }
                    }

                    else -> {}
                }
            }
        }

        // Init in-app review flow
        val manager = ReviewManagerFactory.create(requireActivity().applicationContext)
        reviewManager = manager
        // Requested early so that reviewInfo is usually ready by the time the rating card is
        // tapped.
        val request = manager.requestReviewFlow()
        request?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                println("Task successful")
                // We got the ReviewInfo object
                reviewInfo = task.result
            } else {
                // There was some problem, log or handle the error code.
                println("Task failed ${task.exception}")
            }
        }

        binding?.title?.text = title
        // The headline uses the source amount and currency, while amountValue below uses the
        // destination side; a null amount leaves the text null.
        binding?.withdrawAmount?.text =
            currentTransactionData.sourceAmount?.let {
                formatMoney(it, currentTransactionData.sourceCurrency)
            }

        binding?.icon?.let {
            it.loadRoundedResourceImage(R.drawable.ic_transaction_success)
        }
        // Transaction Description
        val recipient = currentTransactionData.recipient
        val accountNumber = recipient?.accountNumber
        val name = recipient?.accountName?.trim()
        val paymentMethod = currentTransactionData.paymentChannelName
        val operatorName = recipient?.operatorName
        val productName = recipient?.productName



        binding?.dateTimeValue?.text = currentTransactionData.createdAt?.let { formatIsoDate(it) }
        binding?.amountValue?.text =
            currentTransactionData.destinationAmount?.let {
                formatMoney(
                    it,
                    currentTransactionData.destinationCurrency
                )
            }
        binding?.recipientNameValue?.text = recipient?.accountName
        binding?.accountNumberValue?.text = accountNumber
        binding?.paymentReferenceTv?.text = currentTransactionData.reference
        binding?.paymentChannelTv?.text = paymentMethod?.let { describeTransactionType(it) }
        binding?.billerValue?.text = operatorName
        binding?.planValue?.text = productName

        // Each detail row is shown only when its value is non-empty. The recipient row tests the
        // trimmed name, so a name of "  " hides the row even though recipientNameValue would hold
        // the untrimmed text.
        binding?.accountNumberGroup?.visibility = if (!accountNumber.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding?.recipientNameGroup?.visibility = if (!name.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding?.paymentChannelGroup?.visibility = if (!paymentMethod.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding?.billerGroup?.visibility = if (!operatorName.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The plan row needs a non-null product name and the mobile_data channel; an empty product
        // name still shows the row for that channel.
        binding?.planGroup?.visibility = if (productName != null && paymentMethod == "mobile_data") View.VISIBLE else View.GONE

        // For these three channels the account number is a phone number, so only the label
        // changes; every other channel keeps the layout's default label.
        when (paymentMethod) {
            "airtime" -> {
                binding?.accountNumberLabel?.text = getString(R.string.phone_number)
            }

            "mobile_money" -> {
                binding?.accountNumberLabel?.text = getString(R.string.phone_number)
            }

            "mobile_data" -> {
                binding?.accountNumberLabel?.text = getString(R.string.phone_number)
            }
        }

        // The token row appears only for transactions whose bill PIN is non-empty.
        if(currentTransactionData.billPin?.pin.isNullOrEmpty()){
            binding?.tokenGroup?.visibility = View.GONE
        }else{
            binding?.tokenGroup?.visibility = View.VISIBLE
            binding?.tokenTv?.text = currentTransactionData.billPin?.pin
        }





        binding?.referenceView?.setOnClickListener {
            // A null reference copies an empty string instead of skipping the copy.
            copyToClipBoard(currentTransactionData.reference ?: "", "Reference") {
                showSuccessToast(getString(R.string.refrence_copied))
            }
        }

        binding?.copyToken?.setOnClickListener {
            copyToClipBoard(currentTransactionData.billPin?.pin ?: "", "Token") {
                showSuccessToast(getString(R.string.token_copied))
            }
        }

        binding?.doneBtn?.setOnDebouncedClickListener {


            val reference = currentTransactionData.reference
            // An empty name stands for "no category selected".
            val categoryName = selectedCategory?.name ?: ""

            // The update is sent only when both the reference and the category name are non-empty.
            // Navigation then happens at once, without waiting for the update's response.
            if (!reference.isNullOrEmpty() && categoryName.isNotEmpty()) {
                transactionViewModel.updateExpenseCategory(
                    reference,
                    categoryName
                )
            }


            findNavController().navigateUp()
        }

        binding?.ratingCard?.setOnDebouncedClickListener {
            startReviewFlow()
        }
        binding?.backBtn?.setOnDebouncedClickListener {
            findNavController().navigateUp()
        }
        binding?.downloadTransactionReceiptBtn?.setOnClickListener(WithdrawSuccessClickListener(this, 2))

        // "0" selects IMAGE, "1" selects PDF, and any other string falls back to IMAGE. A receipt
        // is requested only when the transaction has an id; otherwise the choice is stored and
        // nothing else happens.
        getResultLiveData<String>(this,"result")?.observe(viewLifecycleOwner) { result ->
            receiptType = when (result) {
                "0" -> TransactionsFilterSharedViewModel.ReceiptType.IMAGE
                "1" -> TransactionsFilterSharedViewModel.ReceiptType.PDF
                else -> TransactionsFilterSharedViewModel.ReceiptType.IMAGE
            }

            currentTransactionData.transactionId?.let { id ->
                transactionViewModel.generateTransactionReceipt(id, receiptType.value)
            }
        }

        // Unlike the category observer, this one handles every emitted state, and it drives the
        // loading overlay: shown on Loading, hidden on failure or once saving ends.
        transactionViewModel.transactionReceipt.liveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is AppState.Loading -> {
                    binding?.loadingLayout?.root?.show()
                }

                is AppState.Success -> {
                    val responseReceipt = response.response.data

                    receiptUrl = responseReceipt.url.toString()
                    // Receives the launcher and an onEnabled callback that saves the receipt. Its
                    // fileResult launches on the main dispatcher before touching views, the same
                    // way onReceiptSaved does.
                    checkStoragePermissionAndCreateFile(
                        storagePermissionResult = requestPermissionLauncher,
                        onEnabled = {
                            saveReceipt(
                                requireContext(),
                                lifecycleScope,
                                receiptUrl,
                                receiptType,
                                fileResult = { success, message ->
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        if (!success) {
                                            binding?.root?.let { view ->
                                                Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
                                            }
                                        }
                                        binding?.loadingLayout?.root?.hide()

                                    }

                                })
                        }
                    )
                }

                is AppState.Error -> {
                    val activity = requireActivity()
                    Timber.d("Error is ${response.response.code}")
                    // On a 401 only the token-expired toast is shown; other errors hide the
                    // overlay and show the server message.
                    if (response.response.code == 401) {
                        ToastHelper.showToast(
                            activity as MainActivity,
                            activity.application,
                            "Token Expired!",
                            true
                        )
                    } else {
                        binding?.loadingLayout?.root?.hide()
                        val errorMessage = response.response.message
                        Timber.d(errorMessage.toString())
                        showFragmentErrorToast(errorMessage)
                    }
                }

                else -> {}
            }
        }

        // Saves with the receiptUrl and receiptType stored earlier. If the permission is refused,
        // the only effect is hiding the loading overlay.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                saveReceipt(
                    requireContext(),
                    lifecycleScope,
                    receiptUrl,
                    receiptType,
                    fileResult = onReceiptSaved(this)
                )
            } else {
                binding?.loadingLayout?.root?.hide()
            }

        }

        // The category picker is enabled unless the channel is described as "Virtual Card" or is
        // raw mobile_data or airtime. A null channel gives null for the description and fails both
        // string matches, so the picker is enabled.
        if(currentTransactionData.paymentChannelName?.let { describeTransactionType(it) } != "Virtual Card" && currentTransactionData.paymentChannelName != "mobile_data" && currentTransactionData.paymentChannelName != "airtime" ) {
            Timber.d("currentTransactionData.paymentChannelName ${currentTransactionData.paymentChannelName} \n mobile_data airtime")
            binding?.categoryContainer?.setOnDebouncedClickListener {
                // Sends the current categories and the selected id, or "" when none is selected,
                // so the sheet can mark the current choice.
                findNavController().navigateSafely(
                    WithdrawSuccessFragmentDirections.actionWithdrawSuccessFragmentToCategoryBottomSheetFragment(
                        expenseCategories.toTypedArray(),
                        selectedCategory?.id ?: ""
                    )
                )
            }
        }






        // The bottom sheet's id is looked up in expenseCategories. An unknown id sets
        // selectedCategory to null without refreshing the UI, so the old name stays on screen
        // while Done sends no update.
        getResultLiveData<String>(this,"categoryId")?.observe(viewLifecycleOwner) { categoryId ->
            selectedCategory = expenseCategories.firstOrNull { it.id == categoryId }
            if(activity != null) {
                if (selectedCategory != null) {
                    updateUI(selectedCategory)
                } else {
                    Timber.d("Category is null")
                }
            }
        }
    }

    // --- UI Update ---
    private fun updateUI(category: ExpenseCategory?) {
        // Always makes the category row visible, even for a null category, which undoes the GONE
        // set by a category error; a null category passes null text and a null icon URL with the
        // default placeholder.
        binding?.categoryContainer?.visibility = View.VISIBLE
        binding?.categoryName?.text = category?.name?.prettifyKey()
        binding?.categoryIcon?.let {
            it.loadImageWithPlaceholder(
                category?.iconUrl, R.drawable.default_icon_expense
            )
        }
    }


    /**
     * Launches the review prompt only once reviewInfo is available. reviewManager is assigned
     * before the request that fills reviewInfo, so it is set whenever reviewInfo is. If the
     * request has not finished or has failed, a handled Throwable is recorded in Crashlytics
     * instead.
     */
    private fun startReviewFlow() {
        if (reviewInfo != null) {
            val flow =
                reviewManager!!.launchReviewFlow(requireActivity(), reviewInfo!!)
            flow.addOnCompleteListener { _ ->
                // The flow has finished; the API does not report whether the user
                // reviewed, so the app flow continues regardless of the result.
                if (flow.isComplete)
                    println("Task completed")
                else {
                    println("Task failed")

                }
            }
        } else {
            val exceptionCausingHandled = Throwable("Rating failed")
            FirebaseCrashlytics.getInstance().recordException(exceptionCausingHandled)
        }
    }

    /** The action label's copy: a toast confirms it. */
    fun onActionLabelCopied(fragment: WithdrawSuccessFragment): (String) -> Unit = {
        fragment.showSuccessToast(fragment.getString(R.string.copied))
    }

    /** The date's copy: a toast confirms it. */
    fun onDateCopied(fragment: WithdrawSuccessFragment): (String) -> Unit = {
        fragment.showSuccessToast(fragment.getString(R.string.copied))
    }

    /** The saved receipt's outcome: a failure shows its message; the loading overlay goes either way. */
    fun onReceiptSaved(fragment: WithdrawSuccessFragment): (Boolean, String) -> Unit = { success, message ->
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (!success) {
                // binding is null once the view is gone, so a late save result skips both the
                // Snackbar and the overlay update.
                fragment.binding?.root?.let { view ->
                    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
                }
            }
            fragment.binding?.loadingLayout?.root?.hide()
        }
    }
}
