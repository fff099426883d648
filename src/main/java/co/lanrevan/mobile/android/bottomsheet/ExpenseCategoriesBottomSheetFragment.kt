/*
 * Shows the expense categories from the navigation arguments in a four-column grid inside a bottom
 * sheet, with selectedId passed to the adapter. When the adapter reports a pick through
 * selectCategory, the chosen id goes to setFragmentResult under the fixed key "categoryId" and the
 * sheet navigates up. The screen that opened the sheet must listen on that key.
 */
package co.lanrevan.mobile.android.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager

import co.lanrevan.mobile.android.adapter.ExpenseCategoryAdapter
import co.lanrevan.mobile.android.databinding.FragmentCategoryBottomSheetBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingBottomSheetFragment
import co.lanrevan.mobile.android.utils.extension.setFragmentResult

class ExpenseCategoriesBottomSheetFragment :
    BaseViewBindingBottomSheetFragment<FragmentCategoryBottomSheetBinding>(),
    ExpenseCategoryAdapter.Interaction {

    private var expenseCategoryAdapter: ExpenseCategoryAdapter? = null
    private val args: ExpenseCategoriesBottomSheetFragmentArgs by navArgs()
    private val expenseCategoriesList by lazy { args.expenseCategoriesList }
    private val selectedId: String by lazy { args.selectedId }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCategoryBottomSheetBinding
        get() = FragmentCategoryBottomSheetBinding::inflate


    override fun selectCategory(baseId: String) {
        // Unlike the date range sheet, this key is fixed, so every category result arrives under
        // "categoryId".
        setFragmentResult(baseId, "categoryId")
        findNavController().navigateUp()
    }

    override fun setup() {

        expenseCategoryAdapter = ExpenseCategoryAdapter(selectedId, this)
        binding?.balancesRv?.apply {
            // With a span count of 4, ten categories fill two full rows and two cells of a third.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = expenseCategoryAdapter
        }

        // The argument array is copied into a new list before it is submitted, so the adapter
        // never keeps the array.
        expenseCategoryAdapter?.submitList(expenseCategoriesList.asList().toList())

    }
}
