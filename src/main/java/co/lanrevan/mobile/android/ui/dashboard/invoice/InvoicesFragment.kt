/*
 * Shows the signed-in user's invoices as a list, and on a tap opens an invoice preview through a
 * deep link. setup builds the adapter and requests wallets. When the wallet request succeeds, the
 * balances are stored and fetchInvoices requests the invoices. That observer switches between the
 * empty layout and the list, and sets the parent fragment's create button. The tap handler uses
 * the stored balances to find the invoice currency's virtual account, and onResume uses the
 * adapter's current list. The parent fragment is cast to InvoiceFragment in several places, so
 * this fragment must be hosted inside one.
 */
package co.lanrevan.mobile.android.ui.dashboard.invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentInvoicesBinding
import co.lanrevan.mobile.android.databinding.ItemInvoiceBinding
import co.lanrevan.mobile.android.model.VirtualAccount
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.model.toWalletBalances
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.android.utils.extension.capitalizeFirst
import co.lanrevan.mobile.android.utils.extension.capitalizeWords
import co.lanrevan.mobile.android.utils.extension.currencySymbol
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.Invoice
import co.lanrevan.mobile.shared.viewmodel.invoice.InvoiceViewModel
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import clicks.CustomerInvoiceClickListener
import clicks.InvoiceActionClickListener
import app.navigation.ToastHelper
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import timber.log.Timber

@Suppress("DEPRECATION")
class InvoicesFragment : BaseViewBindingFragment<FragmentInvoicesBinding>() {
    private val invoiceViewModel: InvoiceViewModel by viewModels()
    private val walletViewModel: WalletViewModel by viewModels()
    private lateinit var invoiceAdapter: InvoiceAdapter
    /**
     * Starts empty and is replaced by the balances converted from each successful wallet response;
     * the invoice tap handler searches it by currency.
     */
    private var walletBalances: List<WalletBalance>? = mutableListOf()
    /**
     * Set on each tap to the balance matching the tapped invoice's currency; it keeps its last
     * value between taps.
     */
    private var selectedBalance: WalletBalance? = null


    /**
     * The base fragment calls this to inflate the layout, and the binding is then read as nullable
     * throughout.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInvoicesBinding
        get() = FragmentInvoicesBinding::inflate


    override fun setup() {
        binding?.apply {
            // The tap handler runs with the tapped invoice and turns it plus its currency's
            // virtual account into a preview deep link.
            invoiceAdapter = InvoiceAdapter { invoice ->
                val jsonFormat = Json { encodeDefaults = true }
                walletBalances?.let {
                    // first returns the first balance whose currency equals the invoice's and
                    // throws if none matches; when walletBalances is null, the previous selection
                    // stays.
                    selectedBalance = it.first { balance -> balance.currency == invoice.currency }
                }
                // The account is copied before notes is blanked, so the stored balance keeps its
                // notes and only the serialized copy is changed; no balance or account gives null,
                // encoded as JSON null.
                val virtualAccount = selectedBalance?.virtualAccount?.copy()?.apply { notes = "" }
                // id here is the user id from the lazy property, while invoice_id carries the
                // invoice's own id; preview is always false, and the virtual account travels as a
                // JSON string inside the query.
                val deepLinkRequest = NavDeepLinkRequest.Builder
                    .fromUri("""grey://co.lanrevan.mobile.android/preview_invoice?preview=${false}&id=$id&payment_link=${invoice.payment_link}&customer_id=${invoice.customer_id}&invoice_id=${invoice.id}&virtualAccount=${jsonFormat.encodeToString(VirtualAccount.serializer().nullable, virtualAccount)} """.toUri())
                    .build()


                findNavController().navigate(deepLinkRequest)
            }
            invoiceRecycler.adapter = invoiceAdapter
            createNewInvoiceBtn.setOnClickListener(CustomerInvoiceClickListener(5, this@InvoicesFragment))
        }
        walletViewModel.fetchAllWallet()
        // Invoices are requested only from the success branch below, so balances are stored before
        // the list can fill and be tapped.
        walletViewModel.fetchAllWalletState.liveData.observe(viewLifecycleOwner) { state ->
            if (state is AppState.Success) {
                val data = state.response.data
                binding?.loadingLayout?.root?.hide()
                walletBalances = data.toWalletBalances().toMutableList()
                fetchInvoices()

            }
            if (state is AppState.Loading) {
                binding?.loadingLayout?.root?.show()
            }
            // The activity is read on every state but only used by the 401 branch, which casts it
            // to MainActivity.
            val activity = requireActivity()
            if (state is AppState.Error) {
                Timber.e("Error is ${state.response.code}")
                when (state.response.code) {
                    // On 401 only the token toast is shown and the loading layout is not hidden
                    // here.
                    401 -> {

                        ToastHelper.showToast(
                            activity as MainActivity,
                            "getApplication(...)",
                            "Token Expired!",
                            true
                        )
                    }

                    else -> {
                        // Any other error code hides the loader, logs and shows the exception's
                        // message.
                        binding?.loadingLayout?.root?.hide()
                        val exception = state.response.exception
                        Timber.e(exception?.message.toString())
                        showFragmentErrorToast(this, exception?.message)
                    }
                }
            }
        }
    }


    /**
     * Read from the session once, on first use, and cached; a null user id makes fetchInvoices do
     * nothing.
     */
    val id by lazy {
        SessionManager().getUser().user?.id

    }

    /**
     * Requests the user's invoices and observes their state, updating the empty layout, the list
     * and the parent's create button.
     */
    private fun fetchInvoices() {
        id?.let {
            invoiceViewModel.getInvoices(it)
            invoiceViewModel.invoicesState.liveData.observe(viewLifecycleOwner) { state ->
                if (state is AppState.Success) {
                    val data = state.response.data
                    binding?.loadingLayout?.root?.hide()
                    // A null list and an empty list both show the empty layout and hide the create
                    // button; only the empty case clears the adapter, so after null it keeps its
                    // previous list.
                    if (data.invoices == null) {

                        binding?.emptyLayout?.show()
                        binding?.invoiceRecycler?.hide()
                        (parentFragment as InvoiceFragment).toggleCreateButtonVisibility(false)

                    } else {
                        if (data.invoices.isEmpty()) {
                            binding?.emptyLayout?.show()
                            binding?.invoiceRecycler?.hide()
                            invoiceAdapter.submitList(data.invoices)
                            (parentFragment as InvoiceFragment).toggleCreateButtonVisibility(false)

                        } else {
                            // data.invoices is already non-null here, so this let always runs.
                            data.invoices?.let { invoices ->
                                binding?.emptyLayout?.hide()
                                binding?.invoiceRecycler?.show()
                                invoiceAdapter.submitList(invoices)
                            }
                            (parentFragment as InvoiceFragment).toggleCreateButtonVisibility(true)

                        }
                    }
                }

                val activity = requireActivity()
                if (state is AppState.Error) {

                    Timber.e("Error is ${state.response.code}")
                    when (state.response.code) {
                        401 -> {

                            ToastHelper.showToast(
                                activity as MainActivity,
                                "getApplication(...)",
                                "Token Expired!",
                                true
                            )
                        }

                        else -> {
                            binding?.loadingLayout?.root?.hide()
                            val exception = state.response.exception
                            Timber.e(exception?.message)
                            // Unlike the wallet observer, this shows the response message rather
                            // than the exception's message.
                            showFragmentErrorToast(this, state.response.message.toString())
                        }
                    }

                }
                if (state is AppState.Loading) {
                    binding?.loadingLayout?.root?.show()

                }
            }
        }
    }


    /**
     * Recomputes the create button from the adapter's current list each time the fragment resumes;
     * invoiceAdapter must already have been set by setup.
     */
    override fun onResume() {
        super.onResume()
        (parentFragment as InvoiceFragment).toggleCreateButtonVisibility(invoiceAdapter.currentList.isNotEmpty())
    }

    /**
     * Holds the invoice rows; the tap callback is stored here and each row's listener is built
     * with this adapter.
     */
    class InvoiceAdapter(val onInvoiceClick: (Invoice) -> Unit) :
        ListAdapter<Invoice, RecyclerView.ViewHolder>(InvoiceDC()) {
        inner class InvoiceVH(val binding: ItemInvoiceBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Rows are matched by invoice id, and a matched row is redrawn only when the two invoices
         * are not equal.
         */
        class InvoiceDC : DiffUtil.ItemCallback<Invoice>() {
            override fun areItemsTheSame(oldItem: Invoice, newItem: Invoice): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Invoice, newItem: Invoice): Boolean {
                return oldItem == newItem
            }

        }

        /**
         * There is a single view type, so every row uses the item layout.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val binding = ItemInvoiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return InvoiceVH(binding)
        }


        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
        ) {
            // onCreateViewHolder only creates InvoiceVH, so this cast holds for every row.
            val holder = holder as InvoiceVH
            val invoice = getItem(position)
            holder.binding.apply {
                // The listener is replaced on every bind so it carries the invoice now at this
                // position.
                root.setOnClickListener(InvoiceActionClickListener(this@InvoiceAdapter, 5, invoice))
                customerName.text = invoice.title.capitalizeWords()

                // Blank due dates show nothing; unparsable ones are shown as they are
                val formattedDate = try {
                    // A blank due date yields an empty string. A non-blank one must match the ISO
                    // pattern, where the trailing Z is a literal and the time is read in the
                    // device's default time zone; it is then shown as short month and day, and any
                    // parse failure shows the raw string.
                    if (invoice.due_date.isNotBlank()) {
                        val parsedDate = SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss'Z'",
                            Locale.getDefault()
                        ).parse(invoice.due_date)
                        SimpleDateFormat("MMM dd", Locale.getDefault()).format(parsedDate!!)
                    } else ""
                } catch (_: Exception) {
                    invoice.due_date
                }
                // For invoice_number 12 the text reads "INV-12 • " then the due label and the
                // date; a blank due date leaves a trailing space.
                invoiceNumberAndDate.text = "INV-${invoice.invoice_number} • ${
                    root.context.getString(
                        R.string.due
                    )
                } $formattedDate"

                // The total is turned into a BigDecimal and formatted with the symbol for the
                // invoice's currency.
                invoiceTotal.text = BigDecimal(invoice.total).formatMoney(invoice.currency.currencySymbol())

                invoiceStatus.text = invoice.status.capitalizeFirst()

                // Status matching is exact and case-sensitive, so any other value, including a
                // capitalized one, gets the failed color.
                val invoiceColor = when (invoice.status) {
                    "paid" -> {
                        R.color.invoice_paid_text_color
                    }

                    "overdue" -> R.color.invoice_overdue_text_color

                    "draft" -> R.color.textColorLight

                    "pending" -> {
                        R.color.invoice_pending_yellow
                    }

                    else -> R.color.colorFailedText
                }
                invoiceStatus.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        invoiceColor
                    )
                )

            }

        }
    }
}
