/*
 * Holds the picker's unfiltered codes and its current state, shared with the picker fragment
 * through an activity-scoped instance.
 */
package com.bravirex.sdk_components.featue_common.ui.country_picker

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.feature.document.adapter.country.ItemWrapper
import kotlinx.coroutines.flow.MutableStateFlow

class StateProvincePickViewModel : ViewModel() {

    val items = ArrayList<String>()

    sealed class State {
        object Initial : State()

        class ItemsReady(val items: List<ItemWrapper<String>>) : State()

        class ItemSelected(val item: String) : State()
    }

    /**
     * ItemsReady does not override equals, so each new instance differs from the last and is
     * always emitted.
     */
    val state: MutableStateFlow<State> = MutableStateFlow(State.Initial)


}
