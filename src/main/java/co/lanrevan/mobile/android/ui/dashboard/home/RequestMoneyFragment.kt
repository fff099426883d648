/*
 * Shows a back button and two request options. Each option gets a RequestMoneyClickListener that
 * receives this fragment and an integer choice: 0 for the bank details group and 1 for the create
 * invoice group. Navigation arguments are exposed lazily through args.
 */
package co.lanrevan.mobile.android.ui.dashboard.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.databinding.FragmentRequestMoneyBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.setOnSingleClickListener
import wallet.home.listeners.RequestMoneyClickListener

class RequestMoneyFragment :
	BaseViewBindingFragment<FragmentRequestMoneyBinding>() {

	val args: RequestMoneyFragmentArgs by navArgs()

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRequestMoneyBinding
		get() = FragmentRequestMoneyBinding::inflate

	override fun setup() {
		// binding is nullable, so setup wires nothing when no view is bound; backBtn may also be
		// null and is then skipped.
		binding?.let { binding ->
			binding.backBtn?.setOnSingleClickListener {
				findNavController().navigateUp()
			}

			binding.bankDetailsGroup.setOnClickListener(
				RequestMoneyClickListener(
					this,
					0,
				)
			)

			binding.createInvoiceGroup.setOnClickListener(
				RequestMoneyClickListener(
					this,
					1,
				)
			)
		}
	}
}
