/*
 * Shows a list of CustomBSData items passed in through navigation arguments, with an optional
 * search field, and hands the chosen item's id and value back to the previous screen. setup picks
 * one of two adapters by comparing the title with a string resource, binds it to the RecyclerView
 * and submits the full list. The search watcher then resubmits either a filtered or the full list
 * on every text change. A pick from the occupations adapter goes through createWallet, which sends
 * the result and closes the sheet.
 */
package co.lanrevan.mobile.android.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.adapter.OccupationsAdapter
import co.lanrevan.mobile.android.adapter.PaymentMethodAdapter
import co.lanrevan.mobile.android.databinding.FragmentSelectPaymentMethodBottomSheetBinding
import co.lanrevan.mobile.android.model.CustomBSData
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment
import co.lanrevan.mobile.android.utils.extension.AfterTextChangedWatcher
import co.lanrevan.mobile.android.utils.extension.hideSearchLayout
import co.lanrevan.mobile.android.utils.extension.sendResult
import co.lanrevan.mobile.android.utils.extension.showSearchLayout
import com.google.android.material.bottomsheet.BottomSheetDialog

class SelectPaymentMethodsBottomSheetFragment : BaseViewBindingBottomSheetFragment<FragmentSelectPaymentMethodBottomSheetBinding>() ,
    PaymentMethodAdapter.Interaction  {

    private var adapter: ListAdapter<CustomBSData, *>? = null
    val args by navArgs<SelectPaymentMethodsBottomSheetFragmentArgs>()
    /**
     * Holds the unfiltered list as the source for every filter pass, so clearing the search
     * restores all items.
     */
    private val balanceList by lazy{ args.paymentMethodList }
    val title by lazy { args.title }


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectPaymentMethodBottomSheetBinding
        get() = FragmentSelectPaymentMethodBottomSheetBinding::inflate


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With the filter shown, a dialog in the FloatingBS style is built.
        // Otherwise the default sheet dialog is used.
        return if (args.showFilter)
            BottomSheetDialog(requireContext(), R.style.FloatingBS)
        else
            super.onCreateDialog(savedInstanceState)
    }


    override fun setup() {
        // The choice compares against a localized string: a title equal to select_occupation gets
        // OccupationsAdapter, whose lambda forwards id and value to createWallet; any other title
        // gets PaymentMethodAdapter with this fragment as its Interaction.
        adapter = if (title == getString(R.string.select_occupation))
            OccupationsAdapter{id, value ->
                createWallet(id, value)
            }
        else
            PaymentMethodAdapter(this)

        binding?.balancesRv?.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@SelectPaymentMethodsBottomSheetFragment.adapter
        }
        adapter?.submitList(balanceList.toList())
        binding?.addBalanceLabel?.text = title

        if (args.showFilter) binding?.searchLayout?.showSearchLayout()
        else binding?.searchLayout?.hideSearchLayout()
        // The watcher is attached even when the search layout is hidden.
        binding?.searchEt?.addTextChangedListener(AfterTextChangedWatcher {
            // Matching is a case-insensitive substring test on the title, so the query "Ca" keeps
            // "Card"; items with a null title never match.
            if( it.isNotEmpty() ){
                val filteredList = balanceList
                    .filter { list ->
                        list.title?.lowercase()
                            ?.contains(it.lowercase()) == true
                    }
                adapter?.submitList(filteredList)
            }else{
                // An empty query restores the full list.
                adapter?.submitList(balanceList.toList())
            }
        })

    }

    override fun createWallet(baseId: String, key: String) {
        // The result is sent before navigateUp, so it is delivered before the sheet leaves the
        // back stack.
        sendResult(
            this,
            baseId,
            key
        )
        findNavController().navigateUp()
    }

}
