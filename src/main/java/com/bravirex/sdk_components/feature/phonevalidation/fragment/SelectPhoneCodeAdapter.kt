/*
 * Shows a searchable list of countries with their dialing numbers and reports the one the user
 * taps. Typing feeds `searchQuery`, whose changes recompute `filteredCountries`; every new
 * filtered list triggers a full rebind, and each bind reads its row from that list. A tap updates
 * the highlighted code and emits the tapped country through `selectedCountry`.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.Country

/**
 * `owner` scopes the observer that refreshes the rows; `selectedLanguageId` holds the code of the
 * highlighted row and is replaced on each tap.
 */
internal class SelectPhoneCodeAdapter(
    owner: LifecycleOwner,
    val countries: List<Country>,
    private var selectedLanguageId: String,
    private val textColor: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SearchView.OnQueryTextListener {

    /**
     * Set on every tap. `LiveData` dispatches even when the same country is tapped twice, so
     * observers run each time.
     */
    val selectedCountry = MutableLiveData<Country>()

    val searchQuery = MutableLiveData<String>()
    /**
     * Recomputed from `searchQuery` through the source added in `init`.
     */
    val filteredCountries = MediatorLiveData<List<Country>>()

    init {
        filteredCountries.addSource(searchQuery) { query ->
            filteredCountries.value = filterCountries(query)
        }
        // Any new list, including the initial one, rebinds all rows once the owner is at least
        // started.
        filteredCountries.observe(owner) {
            notifyDataSetChanged()
        }
        // Set after the source and observer are attached, so the full list is shown before any
        // query arrives.
        filteredCountries.value = countries
    }

    override fun getItemCount(): Int = filteredCountries.value?.size ?: 0

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.metamap_item_phone_code, viewGroup, false)
        return PhoneCodeViewHolder(textColor, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PhoneCodeViewHolder
        // `position` must index the current filtered list, which `getItemCount` guarantees while
        // both read the same value.
        val country = filteredCountries.value?.get(position)!!

        val countryId = country.code
        // A country with a null `code` never matches, because `selectedLanguageId` is non-null.
        val isSelected = (countryId == selectedLanguageId)

         holder.itemView.findViewById<TextView>(R.id.tvPhoneCode).apply {
             setTextColor(textColor)
             // For example, name "X" with `position` 44 shows as "X (+44)".
             text = "${country.name} (+${country.position})"
         }

        holder.itemView.isSelected = isSelected

        holder.itemView.setOnClickListener {
            // Other rows are not rebound here, so a highlight change shows up only on the next
            // bind.
            selectedLanguageId = countryId
            selectedCountry.value = country
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Submitting changes nothing; filtering already happens on each text change.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // A null query becomes "", which `filterCountries` treats as blank.
        searchQuery.value = newText ?: ""
        return true
    }

    private fun filterCountries(query: String?): List<Country> {
        // A blank query returns the full list untouched, including entries the second filter would
        // drop.
        return if (query.isNullOrBlank()) {
            countries
        } else {
            // A country matches when its code, name or `position` text contains the query. For
            // example, "4" matches `position` 44.
            countries.filter {
                it.code?.contains(query, ignoreCase = true) ?: false
                        || it.name?.contains(query, ignoreCase = true) ?: false
                        || it.position.toString().contains(query, ignoreCase = true)
            }.filter {
                !it.code.isNullOrBlank() && !it.name.isNullOrBlank() && it.position != null
            }
        }
    }
}
