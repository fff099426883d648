/*
 * Shows a list of wallet actions passed in through navigation arguments, and turns a tapped row
 * into a navigation to the matching screen. setup() builds a GenericSheetAdapter with this
 * fragment as its Interaction, attaches it to the RecyclerView and submits the argument array. The
 * adapter then calls back into createWallet(), which picks a destination from the row's baseId.
 * The chosen destination receives either the balance list or the current wallet balance from the
 * same arguments.
 */
package co.lanrevan.mobile.android.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.adapter.GenericSheetAdapter
import co.lanrevan.mobile.android.databinding.FragmentGenericBottonSheetBinding
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment
import co.lanrevan.mobile.android.utils.extension.safeNavigate
import co.lanrevan.mobile.android.utils.showSuccessToast

class GenericBottomSheetFragment : BaseViewBindingBottomSheetFragment<FragmentGenericBottonSheetBinding>(), GenericSheetAdapter.Interaction {

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGenericBottonSheetBinding
		get() = FragmentGenericBottonSheetBinding::inflate

	val args by navArgs<GenericBottomSheetFragmentArgs>()

	/**
	 * Lazy, so the navigation arguments are read on first use inside setup() rather than when the
	 * fragment is constructed.
	 */
	private val balanceList: Array<CustomBSData> by lazy {
		args.paymentMethodList
	}

	private val currentWalletBalance: WalletBalance by lazy {
		args.walletBalance
	}

	override fun setup() {
		adapter = GenericSheetAdapter(this)

		binding?.listRv?.apply {
			layoutManager = LinearLayoutManager(requireContext())
			// The qualified name is needed because inside apply a bare adapter would mean the
			// RecyclerView's own property.
			adapter = this@GenericBottomSheetFragment.adapter
		}

		adapter?.submitList(balanceList.toList())
	}

	private var adapter: GenericSheetAdapter? = null

	override fun createWallet(baseId: String, key: String) {

		// Only the ids "1" to "5" navigate, and "1" forwards args.balanceList instead of the
		// wallet balance. For "2", an NGN wallet opens the bank-account deposit screen and any
		// other currency opens the general deposit screen. An id such as "6" shows the
		// not-available toast.
		when(baseId) {
			"1" -> findNavController().safeNavigate(GenericBottomSheetFragmentDirections.actionGenericBottomSheetFragmentToRequestMoneyFragment(args.balanceList))
			"2" -> if (currentWalletBalance.currency == "NGN") findNavController().safeNavigate(GenericBottomSheetFragmentDirections.actionGenericBottomSheetFragmentToDepositBankAccountFragment(currentWalletBalance)) else findNavController().safeNavigate(GenericBottomSheetFragmentDirections.actionGenericBottomSheetFragmentToDepositFragment(currentWalletBalance))
			"3" -> findNavController().safeNavigate(GenericBottomSheetFragmentDirections.actionGenericBottomSheetFragmentToSwapFragment(currentWalletBalance))
			"4" -> findNavController().safeNavigate(GenericBottomSheetFragmentDirections.actionGenericBottomSheetFragmentToAccountStatementFragment(currentWalletBalance))
			"5" -> findNavController().safeNavigate(GenericBottomSheetFragmentDirections.actionGenericBottomSheetFragmentToProofOfAccountFragment(currentWalletBalance))
			else -> showSuccessToast(getString(R.string.not_available))
		}
	}
}
