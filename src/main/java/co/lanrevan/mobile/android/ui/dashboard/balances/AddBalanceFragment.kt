/*
 * Lets the user pick wallet balances they do not yet hold and add them. setup requests the base
 * wallet and, when it arrives, drops every currency already present in the navigation argument
 * balanceList, then hands the rest to the adapter. The adapter's selection callback turns row
 * indices into wallet ids in selectedWalletIds. When createWalletState reports success, those ids
 * are turned back into currency names for a success dialog, whose buttons leave the screen. Both
 * observed states share the same loading-overlay and error handling.
 */
package co.lanrevan.mobile.android.ui.dashboard.balances

import app.ui.listeners.ClickDispatcher
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.ToastHelper
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.adapter.AddFullBalanceAdapter
import co.lanrevan.mobile.android.databinding.FragmentAddBalanceBinding
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.model.toWalletBalanceList
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.hide
import co.lanrevan.mobile.android.utils.extension.setSafeClickListener
import co.lanrevan.mobile.android.utils.extension.show
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.viewmodel.wallet.WalletViewModel
import timber.log.Timber

class AddBalanceFragment : BaseViewBindingFragment<FragmentAddBalanceBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Holds the filtered wallets in the order they were submitted to the adapter. The adapter's
     * row indices index straight into this list, so it must keep matching what is shown. It is
     * assigned only when the base wallet loads successfully.
     */
    lateinit var walletList: ArrayList<WalletBalance>

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> FragmentAddBalanceBinding
        get() = FragmentAddBalanceBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
        viewModel.onCleared()
    }

    private var adapter: AddFullBalanceAdapter? = null
    val viewModel: WalletViewModel by viewModels()
    /**
     * Wallet ids of the currently checked rows. It is rebuilt on every adapter callback and
     * emptied after a successful creation.
     */
    val selectedWalletIds = mutableSetOf<String>()
    private val args by navArgs<AddBalanceFragmentArgs>()
    /**
     * These are the balances the user already holds. The list is read lazily the first time the
     * base wallet succeeds and is used only to filter those currencies out.
     */
    private val balanceList by lazy { args.balanceList }

    /**
     * The dialog cannot be cancelled, so the user must tap OK or close. Both buttons dismiss it
     * and navigate up, leaving this screen.
     */
    private fun showSuccessDialog(currencies: String) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.balance_added_layout)

        // A transparent window background lets the layout's own shape show. The width is stretched
        // to the screen while the height fits the content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val detailsTxt = dialog.findViewById<View>(R.id.details) as TextView
        val closeImg = dialog.findViewById<View>(R.id.close) as ImageView

        detailsTxt.text = getString(R.string.balance_added_desc,currencies)

        val btnYes = dialog.findViewById<View>(R.id.ok_btn) as Button


        btnYes.setOnClickListener {
            dialog.dismiss()
            findNavController().navigateUp()
        }

        closeImg.setOnClickListener {
            dialog.dismiss()
            findNavController().navigateUp()
        }

        dialog.show()
    }

    override fun setup() {
        // The request is sent before the observer is attached, but LiveData hands its latest value
        // to a new observer, so the result is not lost.
        viewModel.getBaseWallet()
        viewModel.getBaseWalletState.liveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is AppState.Success -> {
                    val response = result.response.data
                    binding?.loadingLayout?.root?.hide()
                    // Example: the base wallet returns USD, EUR and GBP, and balanceList holds
                    // EUR. walletList becomes USD, GBP, and the adapter receives a separate copy
                    // of it through toList.
                    walletList = ArrayList(response.toWalletBalanceList())
                    val balanceCode = balanceList.map { it.currency }
                    walletList.removeAll {
                        it.currency in balanceCode
                    }
                    adapter?.submitList(walletList.toList())
                    Timber.d(walletList.toString())
                }

                is AppState.Error -> {
                    val error = result.response
                    Timber.d("Error is ${error.code}")
                    // A 401 (unauthorized) shows a "Token Expired!" toast without hiding the
                    // loading overlay. Any other code hides the overlay and toasts the error
                    // message.
                    if (error.code != 401) {
                        binding?.loadingLayout?.root?.hide()
                        Timber.d(error.exception.toString())
                        showFragmentErrorToast(error.message.toString())
                    } else {
                        ToastHelper.showToast(
                            requireActivity() as MainActivity,
                            (requireActivity() as MainActivity).application,
                            "Token Expired!",
                            isError = true,
                        )
                    }
                }

                is AppState.Loading -> {
                    binding?.loadingLayout?.root?.show()
                }

                else -> return@observe
            }
        }

        viewModel.createWalletState.liveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is AppState.Success -> {
                    val response = result.response.data
                    binding?.loadingLayout?.root?.hide()
                    // Every id here was taken from a walletList row, so first finds its wallet.
                    // mutableSetOf keeps insertion order. Example: ticking USD then GBP gives
                    // "USD, GBP" with joinToString's default separator.
                    val balanceName = selectedWalletIds
                        .map { targetId ->
                            walletList.first { it.walletId == targetId }.currency
                        }
                    showSuccessDialog(balanceName.joinToString())
                    // Clearing the ids stops a later success from naming wallets that were already
                    // added.
                    selectedWalletIds.clear()
                }

                is AppState.Error -> {
                    val error = result.response
                    Timber.d("Error is ${error.code}")
                    if (error.code != 401) {
                        binding?.loadingLayout?.root?.hide()
                        Timber.d(error.exception.toString())
                        showFragmentErrorToast(error.message.toString())
                    } else {
                        ToastHelper.showToast(
                            requireActivity() as MainActivity,
                            (requireActivity() as MainActivity).application,
                            "Token Expired!",
                            isError = true,
                        )
                    }
                }

                is AppState.Loading -> {
                    binding?.loadingLayout?.root?.show()
                }

                else -> return@observe
            }
        }

        // The callback receives the full list of selected indices each time, so the set is rebuilt
        // from scratch rather than updated. Rows whose walletId is null are skipped.
        adapter = AddFullBalanceAdapter { indexList ->
            selectedWalletIds.clear()
            indexList.forEach {
                walletList[it].walletId?.let(selectedWalletIds::add)
            }
        }.also {
            binding?.backBtn?.setSafeClickListener {
                findNavController().navigateUp()
            }
            binding?.balancesRv?.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = it
            }
        }

        binding?.addBalanceBtn?.setOnClickListener(ClickDispatcher(5, this))
        segment.trackWalletAdditionStarted()
        // The overlay stays visible from the end of setup until the base-wallet result hides it.
        binding?.loadingLayout?.root?.show()
    }
}
