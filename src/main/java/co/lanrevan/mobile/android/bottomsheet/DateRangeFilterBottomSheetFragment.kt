/*
 * Shows the navigation argument paymentMethodList as a vertical list in a bottom sheet, under a
 * heading that is also taken from the arguments. The adapter reports a picked row through
 * createWallet with an id and a key. Both go to setFragmentResult, and then the sheet navigates
 * up.
 */
package co.lanrevan.mobile.android.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import co.lanrevan.mobile.android.adapter.DateRangeAdapter
import co.lanrevan.mobile.android.databinding.FragmentDateRangeFilterBottomSheetBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment
import co.lanrevan.mobile.android.utils.extension.setFragmentResult

class DateRangeFilterBottomSheetFragment :
    BaseViewBindingBottomSheetFragment<FragmentDateRangeFilterBottomSheetBinding>(),
    DateRangeAdapter.Interaction {

    private var dateRangeAdapter: DateRangeAdapter? = null
    private val args: DateRangeFilterBottomSheetFragmentArgs by navArgs()
    private val balanceList by lazy { args.paymentMethodList }
    private val title by lazy { args.title }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDateRangeFilterBottomSheetBinding
        get() = FragmentDateRangeFilterBottomSheetBinding::inflate


    /**
     * The adapter supplies the result key for each row, so the key is not fixed here; the result
     * is set before navigateUp, while this fragment is still in place.
     */
    override fun createWallet(baseId: String, key: String) {
        setFragmentResult(baseId, key)
        findNavController().navigateUp()
    }

    override fun setup() {
        dateRangeAdapter = DateRangeAdapter(this)
        binding?.balancesRv?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = dateRangeAdapter
        }

        // asList wraps the argument array, and toList copies it into a new list, so the adapter
        // does not hold the array itself.
        dateRangeAdapter?.submitList(balanceList.asList().toList())

        binding?.addBalanceLabel?.text = title

    }

}
