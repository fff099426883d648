/*
 * Drives an airtime purchase screen in which the user picks a country and network operator, types
 * an amount and a phone number, and sees the wallet balance and fee for the operator's currency.
 * Setup starts the operator fetch for the "airtime" category and wires each view model state into
 * a helper observer that receives this fragment. Those helpers and the shared click listener work
 * through the fragment's public fields and update methods. Operator data flows through
 * updateNetwork into products, the amount limits and the balance line. Amount edits are sanitized,
 * then trigger fee requests whose results reach updateFees and validateForm.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentBuyAirtimeBinding
import co.lanrevan.mobile.android.model.Country
import co.lanrevan.mobile.android.model.DefaultType
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.utils.extension.debounceTextChanges
import co.lanrevan.mobile.android.utils.extension.formatAmountWithCurrency
import co.lanrevan.mobile.android.utils.extension.formatForDisplay
import co.lanrevan.mobile.android.utils.extension.getArgumentLiveData
import co.lanrevan.mobile.android.utils.extension.onChange
import co.lanrevan.mobile.android.utils.extension.toCurrencySymbol
import co.lanrevan.mobile.android.utils.extension.validateAmountRange
import co.lanrevan.mobile.android.utils.extension.validateRequiredField
import co.lanrevan.mobile.android.utils.loadImage
import co.lanrevan.mobile.android.viewModel.SelectCountryCodeViewModel
import co.lanrevan.mobile.shared.domain.model.FeeResponse
import co.lanrevan.mobile.shared.domain.model.billPayment.BillOperator
import co.lanrevan.mobile.shared.domain.model.billPayment.BillProduct
import co.lanrevan.mobile.shared.viewmodel.billPayment.BillPaymentViewModel
import co.lanrevan.mobile.shared.viewmodel.transaction.TransactionViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import payments.airtime.listeners.BuyAirtimeClickListener
import timber.log.Timber

/**
 * Helper observers and the click listener are built with this fragment, so its public fields and
 * update methods are their shared state.
 */
@AndroidEntryPoint
class BuyAirtimeFragment :
    Hilt_BuyAirtimeFragment<FragmentBuyAirtimeBinding>() {

    /**
     * All four view models come from viewModels(), so they are scoped to this fragment and survive
     * configuration changes with it.
     */
    private val mBillPaymentViewModel: BillPaymentViewModel by viewModels()
    val transactionViewModel: TransactionViewModel by viewModels()
    val mWalletViewModel: WalletViewModel by viewModels()
    val viewModel: SelectCountryCodeViewModel by viewModels()

    /**
     * Set by updateBalance to the wallet balance whose currency matches the selected operator's
     * first product; null when none matches.
     */
    var selectedBalance: WalletBalance? = null
    var selectedOperator: BillOperator? = null

    /**
     * Only read here, by updateBalance, which searches it by currency.
     */
    var walletBalances: List<WalletBalance>? = null
    var selectedCountryType: DefaultType? = null
    var selectedProduct: BillProduct? = null
    /**
     * Both limits are copied from the selected product in updateNetwork and stay null until an
     * operator has been applied; validateForm checks the amount against them.
     */
    private var minAmount: Float? = null
    private var maxAmount: Float? = null

    /**
     * The last text the amount watcher wrote back into the field, used to tell its own setText
     * call apart from user input.
     */
    private var formattedAmount = ""
    /**
     * Holds the fee response's id, not a fee amount.
     */
    var transactionFee: String = ""
    var countries: List<Country>? = listOf()
    var countryTypes: List<DefaultType> = listOf()
    var operators: List<BillOperator>? = listOf()
    private var products: List<BillProduct>? = listOf()

    /**
     * The two codes let onRequestPermissionsResult and onActivityResult recognise their own
     * permission request and contact pick.
     */
    val permissionRequestCode = 1
    val pickContactRequestCode = 2
    /**
     * Parsed from the amount field on each user edit; zero when the field is empty.
     */
    var amount: BigDecimal = BigDecimal.ZERO

    override fun setup() {

        mBillPaymentViewModel.getBillOperatorsByCategory("airtime")
        mBillPaymentViewModel.billOperatorsState.liveData.observe(viewLifecycleOwner, BuyAirtimeObserverAdapter(BuyAirtimeOperatorsObserver(this)))

        mBillPaymentViewModel.validateState.liveData.observe(viewLifecycleOwner, BuyAirtimeObserverAdapter(BuyAirtimeValidationObserver(this)))

        mWalletViewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner, BuyAirtimeObserverAdapter(BuyAirtimeBalanceObserver(this)))

        transactionViewModel.fees.liveData.observe(viewLifecycleOwner, BuyAirtimeObserverAdapter(BuyAirtimeFeesObserver(this)))

        viewModel.viewState.observe(viewLifecycleOwner, BuyAirtimeObserverAdapter(BuyAirtimeCountriesObserver(this)))

        binding?.bottomSheet2?.setOnClickListener(BuyAirtimeClickListener(this, 3))

        // The sheet sends back the id of the chosen country type.
        getArgumentLiveData<String>("countryId")?.observe(viewLifecycleOwner, BuyAirtimeObserverAdapter(CountrySelectedHandler(this)))

        binding?.bottomSheet4?.setOnClickListener(BuyAirtimeClickListener(this, 4))

        // The id is the operatorId of an operator in operators as last delivered by
        // billOperatorsState.
        getArgumentLiveData<String>("networkId")?.observe(viewLifecycleOwner, BuyAirtimeObserverAdapter(OperatorSelectedHandler(this)))

        binding?.imageButton1?.setOnClickListener {
            findNavController().navigateUp()
        }
        // Without READ_CONTACTS the permission is requested first, and onRequestPermissionsResult
        // opens the picker once it is granted; with it, the picker opens at once. The picked
        // contact arrives in onActivityResult.
        binding?.imageButtonNumberSelect?.setOnClickListener {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), permissionRequestCode)
            } else {
                startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), pickContactRequestCode)
            }
        }

        binding?.editText1?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // setText below fires this callback again with text equal to formattedAmount,
                    // and this check stops that second pass from reformatting and refetching fees.
                    if (s.toString() != formattedAmount) {
                        // Removes dollar signs, commas and dots, then whitespace, so "$1,250"
                        // becomes "1250".
                        val purifiedString = s.toString().replace("[$,.]".toRegex(), "")
                        val noWhiteSpacePurifiedString = purifiedString.replace("\\s+".toRegex(), "")
                        if (noWhiteSpacePurifiedString.isNotEmpty()) {
                            try {
                                // Parsing through Long drops leading zeros ("007" becomes "7");
                                // digits too long for a Long throw, the exception is recorded and
                                // the field keeps the text as typed.
                                formattedAmount = noWhiteSpacePurifiedString.trim().toLong().toString()
                                binding?.editText1?.setText(formattedAmount)
                                binding?.editText1?.setSelection(formattedAmount.length)
                            } catch (e: NumberFormatException) {
                                FirebaseCrashlytics.getInstance()
                                    .recordException(e)
                            }
                        } else {
                            formattedAmount = ""
                        }

                        // Reads the field back instead of using formattedAmount, so amount matches
                        // what is shown, including when the Long parse above failed.
                        val amountText = binding?.editText1?.text.toString()
                        amount = if (amountText.isNotEmpty()) {
                            amountText.trim().replace("[$,]".toRegex(), "").toBigDecimal()
                        } else {
                            BigDecimal.ZERO
                        }
                        when {
                            // Fees are only requested for a non-zero amount; clearing the field
                            // sets amount to zero without a fee call.
                            amount != BigDecimal.ZERO -> {
                                refreshFees()
                            }
                        }
                    }


                }

                override fun afterTextChanged(editable: Editable?) {}
            }
        )

        binding?.editText1?.onChange {
            when {
                it.isNotEmpty() -> {
                    // The check's result only decides whether a debug line is logged; empty text
                    // is not checked here.
                    if (binding?.editText1?.validateRequiredField(binding?.view1!!, binding?.textView1!!) == true) {
                        Timber.d("Valid amountValue $it")
                    }
                }
            }
        }

        // Each debounced edit asks the view model to validate the number for the current operator
        // and product, sending empty ids when none is selected; the outcome comes back through
        // validateState.
        binding?.editText2?.debounceTextChanges {
            mBillPaymentViewModel.validateBillCustomer(
                selectedOperator?.operatorId ?: "",
                selectedProduct?.productId ?: "",
                binding?.editText2?.text.toString().trim()
            )
        }

        binding?.button1?.setOnClickListener(BuyAirtimeClickListener(this, 2))

    }

    private fun refreshFees() {
        val currentAmount = amount ?: return
        // The first product's currency is sent as both currency arguments, so they are null until
        // an operator is selected; the result returns through the fees observer.
        transactionViewModel.getFees(
            currentAmount.toFloat(),
            null,
            selectedOperator?.products?.get(0)?.currency,
            selectedOperator?.products?.get(0)?.currency,
            "withdraw",
            null,
            "airtime"
        )
    }

    /**
     * Shows the name of the country whose code equals the selected country type's value; with no
     * match the text is set to null and the view shows nothing.
     */
    fun updateCountry() {
        binding?.textViewCountry?.let { view ->
            view.text = countries?.find {
                it.code == selectedCountryType?.value
            }?.name?.formatForDisplay()
        }
    }

    /**
     * Stores the fee id and re-runs the amount range check, whose Boolean result is discarded
     * here.
     */
    fun updateFees(response: FeeResponse) {
        transactionFee = response.id!!
        validateForm()
    }

    /**
     * The branch tests the selectedOperator field, not the argument, so the field must already be
     * set for the argument's name, logo and currency symbol to be shown. In both branches the
     * argument's products are taken, the first becomes the selected product and sets the amount
     * limits, and the balance line is refreshed.
     */
    fun updateNetwork(operator: BillOperator?) {
        if (selectedOperator == null) {
            binding?.bottomSheet4?.isClickable = false
            selectedOperator = null
            binding?.textViewNetwork?.text = getString(R.string.not_available)
        } else {
            binding?.textViewNetwork?.text = operator?.name
            binding?.imageButtonLogo?.loadImage(operator?.logo, R.color.avatarViewBg)
            binding?.textView4?.text = operator?.products?.get(0)?.currency?.toCurrencySymbol()
        }
        products = operator?.products
        selectedProduct = products?.get(0)
        minAmount = selectedProduct?.minAmount
        maxAmount = selectedProduct?.maxAmount
        updateBalance()
    }

    /**
     * A valid number hides the error text and restores the normal outline; an invalid one shows
     * the invalid-phone message with the error outline.
     */
    fun updateValidCustomer(isValid: Boolean) {
        if (isValid) {
            binding?.textViewPhoneError?.visibility = View.GONE
            binding?.layoutPhone?.setBackgroundDrawable(resources.getDrawable(R.drawable.custom_edittext_outline))
        } else {
            binding?.textViewPhoneError?.text = context?.getString(R.string.invalid_phone)
            binding?.textViewPhoneError?.visibility = View.VISIBLE
            binding?.layoutPhone?.setBackgroundDrawable(resources.getDrawable(R.drawable.custom_edittext_error_outline))
        }
    }

    /**
     * The balance label depends on both selectedOperator and walletBalances, so it has to be
     * refreshed whenever either changes.
     */
    @SuppressLint("SetTextI18n")
    fun updateBalance() {
        selectedBalance = walletBalances?.find {
            it.currency == selectedOperator?.products?.get(0)?.currency
        }
        binding?.textView2?.text = "Balance: ${
            selectedBalance?.availableBalance?.formatAmountWithCurrency(selectedOperator?.products?.get(0)?.currency)
        }"
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBuyAirtimeBinding
        get() = FragmentBuyAirtimeBinding::inflate

    /**
     * Checks amount against the current product's limits, passing the currency symbol shown in
     * textView4 and textView1 as the view the check works with; it returns the check's result.
     */
    fun validateForm(): Boolean {
        return amount.validateAmountRange(
            minAmount,
            maxAmount,
            binding?.textView4?.text.toString(),
            binding?.textView1
        )
    }

    /**
     * getColumnIndex can return -1, which lint flags; the suppression silences that warning for
     * the cursor reads below.
     */
    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes, or a cancelled pick, are ignored.
        if (resultCode == RESULT_OK && requestCode == pickContactRequestCode) {
            val contactUri = data!!.data
            val contentResolver = requireActivity().contentResolver
            val cursor = contentResolver.query(contactUri!!, null, null, null, null)
            try {
            if (cursor!!.moveToFirst()) {
                val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                // HAS_PHONE_NUMBER is read as a string and compared as an integer; only "1" leads
                // to the phone lookup.
                val hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                if (hasPhone!!.toInt() == 1) {
                    val phones = requireActivity().contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(contactId), null
                    )
                    // Each number row overwrites the phone field, so the contact's last listed
                    // number is kept; setting it also fires the debounced customer validation.
                    while (phones!!.moveToNext()) {
                        val number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        binding?.editText2?.setText(number)
                    }
                    phones.close()
                }
            }
            } finally {
                // The contact cursor is closed in finally, while the phones cursor is only closed
                // after its loop ends normally.
                cursor?.close()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // An empty grantResults counts as a denial and shows the toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val pickContactIntent = Intent(
                    Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI
                )
                startActivityForResult(pickContactIntent, pickContactRequestCode)
            } else {
                Toast.makeText(requireContext(), "Permission denied...", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        const val NO_REQUEST_CODE = 0
    }

}
