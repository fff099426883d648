/*
 * Lists gift card operators for one chosen country, grouped by category, with a country picker and
 * a text search. setup requests the "gift_card" operators, and a successful reply is cached,
 * turned into unique country options and given a selected country before the list is shown. Every
 * change of country, whether from the picker's saved-state result or the country view state, goes
 * through updateCountry, which rebuilds the sections. buildSections keeps a full copy of the rows
 * in the adapter so that search always filters from the whole list, and onPause stores the chosen
 * country as the default for the next visit.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import co.lanrevan.mobile.android.MainActivity
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.adapter.SectionedListAdapter
import co.lanrevan.mobile.android.databinding.FragmentGiftCardBinding
import co.lanrevan.mobile.android.model.BillOperatorApp
import co.lanrevan.mobile.android.model.BillProductApp
import co.lanrevan.mobile.android.model.Country
import co.lanrevan.mobile.android.model.DefaultType
import co.lanrevan.mobile.android.model.SectionedListAdapterItem
import co.lanrevan.mobile.android.utils.extension.getSavedStateLiveData
import co.lanrevan.mobile.android.utils.extension.navigateSafely
import co.lanrevan.mobile.android.utils.loadImageWithPlaceholder
import co.lanrevan.mobile.android.viewModel.SelectCountryCodeViewModel
import co.lanrevan.mobile.shared.base.AppState
import co.lanrevan.mobile.shared.cache.SessionManager
import co.lanrevan.mobile.shared.domain.model.billPayment.BillPaymentResponse
import co.lanrevan.mobile.shared.viewmodel.billPayment.BillPaymentViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.ToastHelper
import com.russhwolf.settings.get
import com.russhwolf.settings.set
import payments.airtime.listeners.GiftCardClickListener
import timber.log.Timber

@AndroidEntryPoint
class GiftCardFragment :
    Hilt_GiftCardFragment<FragmentGiftCardBinding>() {

    /**
     * Owns the operator request and its observable result, which setup reads through
     * billOperatorsState.
     */
    private val billPaymentViewModel: BillPaymentViewModel by viewModels()
    private val viewModel: SelectCountryCodeViewModel by viewModels()

    /**
     * Matched by value against each operator's country, and by id against the result returned from
     * the country sheet.
     */
    var selectedCountry: DefaultType? = null
    private var adapter: SectionedListAdapter? = null
    var countryOptions: List<DefaultType>? = listOf()
    var countries: List<Country>? = listOf()
    /**
     * Kept on the fragment, not the view, so a recreated view can rebuild its sections at once
     * without waiting for a new response.
     */
    private var billPaymentResponses: List<BillPaymentResponse>? = listOf()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGiftCardBinding
        get() = FragmentGiftCardBinding::inflate

    /**
     * Writes the value of selectedCountry, or "NG" when none is chosen, under
     * defaultBillCountryKey; setup reads the same key when it picks the starting country.
     */
    override fun onPause() {
        super.onPause()
        // Persist selected country when fragment is paused
        val session = SessionManager()
        session.settings[session.defaultBillCountryKey] = selectedCountry?.value ?: "NG"

    }

    /**
     * Creates the adapter before anything calls buildSections, because buildSections only submits
     * rows through adapter?.let and a null adapter shows nothing.
     */
    override fun setup() {

        adapter = SectionedListAdapter()
        binding?.giftCardList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.giftCardList?.adapter = adapter

        // Nested scrolling is turned off for the list.
        binding?.giftCardList?.let { ViewCompat.setNestedScrollingEnabled(it, false) }

        // Request the gift card operators
        billPaymentViewModel.getBillOperatorsByCategory("gift_card")

        // Only a non-null value from consume() is handled, so each delivered event is processed
        // once by this observer.
        billPaymentViewModel.billOperatorsState.liveData.observe(viewLifecycleOwner) { event ->

            event.consume()?.let { state ->
                if (state is AppState.Success) {

                    // The full response is cached before filtering, because later country changes
                    // and view recreation rebuild from this list.
                    billPaymentResponses = state.response.data

                    // Build unique country options from all BillPaymentResponse items
                    val tempCountries = ArrayList<DefaultType>()
                    // Adds one option per operator, with the operator's country in both text
                    // fields and the running count as id; e.g. two responses with 2 and 1
                    // operators give ids "0", "1", "2".
                    billPaymentResponses?.forEach { response ->
                        response.operators?.forEachIndexed { index, operator ->
                            tempCountries.add(
                                DefaultType(
                                    tempCountries.size.toString(),
                                    operator.country,
                                    operator.country
                                )
                            )
                        }
                    }

                    // Deduplicate by country name (title)
                    val seenTitles = HashSet<String?>()
                    // HashSet.add returns false for a title already seen, so the first operator
                    // per country wins; e.g. operators in NG, NG, GH give two options, NG then GH.
                    // Each id is the operator's position across all responses, so ids are unique.
                    val uniqueCountries = ArrayList<DefaultType>()
                    for (item in tempCountries) {
                        if (seenTitles.add(item.title)) {
                            uniqueCountries.add(item)
                        }
                    }
                    // Only countries that have at least one gift card operator can be offered for
                    // selection.
                    countryOptions = uniqueCountries

                    // Prefer stored default country (NG if none stored); fall back to the first
                    selectedCountry = countryOptions?.firstOrNull { it.value == sessionManager.settings[sessionManager.defaultBillCountryKey, "NG"] }
                        ?: countryOptions?.firstOrNull()

                    // Runs after selectedCountry is set, because buildSections keeps only
                    // operators whose country equals selectedCountry's value.
                    buildSections()
                    // The viewState observer below stores the countries and calls updateCountry,
                    // which refreshes the header and rebuilds the sections again.
                    viewModel.refreshViewState()
                    // Child 1 of the flipper holds the list content.
                    binding?.contentFlipper?.displayedChild = 1

                }

                // Evaluated for every consumed state, not only errors.
                val activity = requireActivity()
                if (state is AppState.Error) {

                    Timber.e("Error is ${state.response.code}")

                    when (state.response.code) {
                        // On 401 only a toast is shown, and the flipper stays on its current
                        // child.
                        401 -> ToastHelper.showToast(activity as MainActivity, activity.application, "Token Expired!", true)
                        else -> {
                            // Any other error code still reveals the content child, which shows
                            // whatever rows were last built.
                            binding?.contentFlipper?.displayedChild = 1
                            Timber.e("${state.response.exception?.message}")
                        }
                    }
                }
            }
        }

        // Each emission also refreshes the title, the flag and the sections through updateCountry.
        viewModel.viewState.observe(viewLifecycleOwner) { countriesState ->
            countries = countriesState.countries
            updateCountry()
        }

        // The country sheet lists the countries of the loaded operators and returns "countryId".
        binding?.headerLayout?.setOnClickListener(GiftCardClickListener(this, GiftCardClickListener.COUNTRY_BTN))

        // The code is compared with option ids, which are position strings. If no option matches,
        // selectedCountry becomes null, and buildSections then keeps only operators whose country
        // is null.
        getSavedStateLiveData("countryId")?.observe(viewLifecycleOwner) { code ->
            selectedCountry = countryOptions?.firstOrNull { it.id == code }
            updateCountry()
        }

        // Show sections if we already have data
        if (!billPaymentResponses.isNullOrEmpty()) {
            binding?.contentFlipper?.displayedChild = 1
            buildSections()
        }

        binding?.backButton?.setOnClickListener {
            findNavController().popBackStack()
        }

        // Add a text change listener to searchView
        binding?.searchInput?.addTextChangedListener(object : android.text.TextWatcher {
            // Filtering reads listAdapter.items, which is not touched by submitList, so each
            // keystroke filters the full set. An empty query matches every operator name, so
            // clearing the field brings back the whole list.
            override fun afterTextChanged(s: android.text.Editable?) {
                // On each key press, filter adapter items based on search input
                adapter?.let { listAdapter ->
                    val searchText = s.toString()
                    // Always filter from the latest full list
                    val allItems = listAdapter.items
                    // Rows are handled in pairs: a title row is kept unchanged, with its full
                    // operator list, when any name matches, while a section row is replaced by one
                    // holding only the matches. E.g. "am" over Amazon, Steam and Apple keeps
                    // Amazon and Steam.
                    val filteredItems = allItems.mapNotNull { item ->
                        when (item) {
                            is co.lanrevan.mobile.android.model.SectionedListAdapterItem.SectionTitleItem -> {
                                // Keep the title when any of its billOperators match
                                val filteredList = item.items.filter {
                                    it.operatorName!!.contains(searchText, ignoreCase = true)
                                }
                                if (filteredList.isNotEmpty()) {
                                    item
                                } else null
                            }
                            is co.lanrevan.mobile.android.model.SectionedListAdapterItem.SectionItem -> {
                                val filteredList = item.items.filter {
                                    it.operatorName!!.contains(searchText, ignoreCase = true)
                                }
                                if (filteredList.isNotEmpty()) {
                                    co.lanrevan.mobile.android.model.SectionedListAdapterItem.SectionItem(
                                        items = filteredList,
                                        onItemClick = item.onItemClick
                                    )
                                } else null
                            } else -> null
                        }
                    }
                    // Only the visible list changes here; the backing list stays complete for the
                    // next search.
                    listAdapter.submitList(filteredItems)
                }
                // Show/hide clear button based on input
                binding?.closeButton?.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
            // Only afterTextChanged does any work; the other two callbacks are empty because the
            // watcher interface requires them.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Clearing the text triggers afterTextChanged with an empty string, which restores every
        // row and hides this button.
        binding?.closeButton?.setOnClickListener {
            binding?.searchInput?.text?.clear()
        }

    }

    /**
     * Maps each response's operators and products into app models, keeps only those in the
     * selected country, and emits a title row followed by a section row for each category that
     * still has operators. The resulting rows become both the visible list and the backing list
     * that search uses.
     */
    fun buildSections() {
        val items = mutableListOf<SectionedListAdapterItem>()

        // Each response is treated as one category section, in the order the response gives.
        billPaymentResponses?.forEach { response ->
            val operators = response.operators?.map { operator ->
                BillOperatorApp(
                    operatorId = operator.operatorId,
                    operatorName = operator.operatorName,
                    providerId = operator.providerId,
                    category = operator.category,
                    service = operator.service,
                    country = operator.country,
                    isActive = operator.isActive,
                    logo = operator.logo,
                    provider = operator.provider,
                    products = (operator.products?.map { product ->
                        BillProductApp(
                            productId = product.productId,
                            productName = product.productName,
                            operatorId = product.operatorId,
                            providerId = product.providerId,
                            amountType = product.amountType,
                            amount = product.amount,
                            minAmount = product.minAmount,
                            maxAmount = product.maxAmount,
                            currency = product.currency,
                            isActive = product.isActive
                        )
                    } as? java.util.ArrayList<co.lanrevan.mobile.android.model.BillProductApp>)
                )
            }

            // A response with null operators gives an empty list, so it is skipped like a category
            // with no match.
            val filteredOperators =
                operators?.filter { it.country == selectedCountry?.value } ?: emptyList()

            // The title's "view all" option is shown only for more than two operators; e.g. 3
            // shows it and 2 does not.
            val isViewAllVisible = filteredOperators.size > 2

            if (filteredOperators.isNotEmpty()) {
                // The title row carries the same filtered operators, so its view-all click opens
                // every operator of that category in the chosen country.
                items.add(
                    SectionedListAdapterItem.SectionTitleItem(
                        title = response.category.toString(),
                        items = filteredOperators,
                        onItemClick = onViewAllItemClick,
                        showMore = isViewAllVisible
                    )
                )
                // Clicks on a single operator go to onItemClick, which opens that operator's
                // details.
                items.add(
                    SectionedListAdapterItem.SectionItem(
                        items = filteredOperators,
                        onItemClick = onItemClick
                    )
                )
            }
        }

        // Submit new list and update the backing collection so later searches remain in sync
        adapter?.let { listAdapter ->
            listAdapter.items = ArrayList(items) // update internal backing list
            listAdapter.submitList(items) // submit the new list
        }
    }

    /**
     * Called from both the country view state observer and the picker result, so the header and
     * list always follow selectedCountry.
     */
    private fun updateCountry() {

        binding?.titleText?.text = selectedCountry?.value
        // The flag image is requested by the country value, with the avatar background color shown
        // as a placeholder.
        binding?.avatarImage?.loadImageWithPlaceholder("https://flagsapi.com/${ selectedCountry?.value}/flat/64.png", R.color.avatarViewBg)

        // Rebuild sections for the newly selected country
        buildSections()
    }

    /**
     * Opens the details screen for the tapped operator and passes that operator as the navigation
     * argument.
     */
    private val onItemClick: (BillOperatorApp) -> Unit = { billOperator ->

        val action =
            GiftCardFragmentDirections.actionGiftCardFragmentToGiftCardDetailsFragment(billOperator)

        findNavController().navigateSafely(action)
    }

    /**
     * Converts the title row's operator list into an array, the form the view-all destination
     * takes as its argument.
     */
    private val onViewAllItemClick: (List<BillOperatorApp>) -> Unit = { operatorList ->
        val action =
            GiftCardFragmentDirections.actionGiftCardFragmentToViewAllGiftCardFragment(
                operatorList.toTypedArray()
            )

        findNavController().navigateSafely(action)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
