/*
 * Supplies the country picker by loading the country list and publishing it, whole or filtered by
 * name, through viewState. The list comes from the store, or is parsed once from the store's JSON.
 * refreshViewState shows the full list and updateFilteredData narrows it; both copy the current
 * state so its other fields are kept. The loaded list is kept in the store's own mutable list, so
 * it is reused whenever that list is not empty.
 */
package co.lanrevan.mobile.android.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.lanrevan.mobile.android.model.Country
import co.lanrevan.mobile.android.model.CountryPrefix
import co.lanrevan.mobile.android.utils.CountriesStore
import co.lanrevan.mobile.android.utils.extension.ensurePlusPrefix

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class SelectCountryCodeViewModel @Inject constructor(
    private val countriesStore : CountriesStore
) : ViewModel() {

    val viewState = MutableLiveData(ViewState())
    val searchQuery = MutableLiveData<String>()
    /**
     * Computed on first access only. When the store already holds countries, that list is returned
     * as is. Otherwise each JSON entry is appended to it, with the phone code run through
     * ensurePlusPrefix, and the same list is returned.
     */
    val countryList = lazy {
        countriesStore.run {
            countries.ifEmpty {
                try {
                    val countriesObject = JSONObject(readCountriesJson())
                    val countriesArray = countriesObject.getJSONArray("countries")
                    for (i in 0 until countriesArray.length()) {
                        val countryObject = countriesArray.getJSONObject(i)
                        countries.add(Country(
                            isoCode = countryObject.getString("isoCode"),
                            name = countryObject.getString("name"),
                            phoneCode = ensurePlusPrefix(countryObject.getString("phonecode")),
                            flag = countryObject.getString("flag"),
                            code = countryObject.getString("code"),
                            currencyName = countryObject.getString("currencyName"),
                        ))
                    }
                    countries
                } catch (e: JSONException) {
                    e.printStackTrace()
                    arrayListOf<Country>()
                }
            }
        }
    }


    fun updateFilteredData(query: String) {
        viewModelScope.launch {
            viewState.apply {
                // viewState starts with a ViewState, which the !! relies on.
                val oldValue = value!!
                val filteredCountries = if (query.isEmpty()) {
                    countryList.value
                } else {
                    // Matching is a case-insensitive substring test on the name, so "nig" keeps
                    // "Nigeria"; an empty query skips filtering and shows every country.
                    countryList.value.filter { it.name.lowercase().contains(query.lowercase()) }
                }

                setValue(oldValue.copy(countries = filteredCountries))
            }
        }
    }

    /**
     * Parses the JSON again and appends its entries to the store's list. It then maps every
     * country in that list to a CountryPrefix with name, code, currency, ISO code and flag. JSON
     * errors are logged and give an empty list.
     */
    private val countryCurrencyPrefixList = lazy {
        try {
            JSONObject(countriesStore.readCountriesJson()).run {
                val countriesArray = getJSONArray("countries")
                for (i in 0 until countriesArray.length()) {
                    val countryObject = countriesArray.getJSONObject(i)
                    countriesStore.countries.add(Country(
                        isoCode = countryObject.getString("isoCode"),
                        name = countryObject.getString("name"),
                        phoneCode = ensurePlusPrefix(countryObject.getString("phonecode")),
                        flag = countryObject.getString("flag"),
                        code = countryObject.getString("code"),
                        currencyName = countryObject.getString("currencyName"),
                    ))
                }
                List(countriesStore.countries.size) { index ->
                    countriesStore.countries[index].run {
                        CountryPrefix(
                            countryName = name,
                            code = code,
                            currencyName = currencyName,
                            isoCode = isoCode,
                            flag = flag
                        )
                    }
                }
            } as java.util.ArrayList<CountryPrefix>
        } catch (e: JSONException) {
            e.printStackTrace()
            Timber.d(e.stackTraceToString())
            arrayListOf()
        }
    }

    fun refreshViewState() {
        viewState.apply {
            val oldValue = value!!
            setValue(oldValue.copy(countries = countryList.value))
        }
    }

    data class ViewState(
        val countries : List<Country> = emptyList()
    )

    data class SupportedCurrencyViewState(
        val currency : List<CountryPrefix> = listOf()
    )

}
