/*
 * Shows a searchable list of gift-card operators received through navigation arguments and opens a
 * details screen when one is tapped. The fragment is its own adapter's click callback. setup wires
 * the back button, titles the screen, gives the adapter a copy of the operator list, then routes
 * every search-field edit into the adapter's filter and toggles a clear button.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import co.lanrevan.mobile.android.adapter.ViewAllGiftCardAdapter
import co.lanrevan.mobile.android.databinding.FragmentViewAllGiftCardBinding
import co.lanrevan.mobile.android.model.BillOperatorApp
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.prettifyKey
import co.lanrevan.mobile.android.utils.extension.safeNavigate

class ViewAllGiftCardFragment : BaseViewBindingFragment<FragmentViewAllGiftCardBinding>(),
    ViewAllGiftCardAdapter.Interaction {

    val args: ViewAllGiftCardFragmentArgs by navArgs()

    /**
     * Lazy, so the navigation arguments are read on first use in setup, not at construction.
     */
    private val operators by lazy {
        args.operatorList
    }

    var adapter: ViewAllGiftCardAdapter? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentViewAllGiftCardBinding =
        FragmentViewAllGiftCardBinding::inflate

    /**
     * Called by the adapter for a tapped row; the chosen operator is passed as the action's
     * argument.
     */
    override fun onActionClicked(operator: BillOperatorApp) {
        this.findNavController().safeNavigate(
            ViewAllGiftCardFragmentDirections.actionViewAllGiftCardFragmentToGiftCardDetailsFragment(operator)
        )
    }

    override fun setup() {
        binding?.backBtn?.setOnClickListener {
            activity?.onBackPressed()
        }

        // The title is taken from the first operator's category only.
        binding?.title?.text = operators[0].category?.prettifyKey()
        adapter = ViewAllGiftCardAdapter(this)

        binding?.giftCardRv?.layoutManager = LinearLayoutManager(requireContext())
        binding?.giftCardRv?.adapter = adapter

        val list = operators.toList()

        adapter?.apply {
            items = list
            submitList(list)
        }

        binding?.searchView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit: the adapter filters on the current text, and the clear button
            // shows only while text is present.
            override fun afterTextChanged(s: Editable?) {
                adapter?.let {
                    it.filter.filter(s)
                }
                if (s.toString().isEmpty()) {
                    binding?.clearSearch?.visibility = View.GONE
                } else {
                    binding?.clearSearch?.visibility = View.VISIBLE
                }
            }
        })

        binding?.clearSearch?.setOnClickListener {
            binding?.searchView?.apply {
                // Clearing fires afterTextChanged with empty text, which refilters the list and
                // hides the button.
                text.clear()
            }
        }
    }
}
