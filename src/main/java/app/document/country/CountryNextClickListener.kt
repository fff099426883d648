/*
 * Handles the next button on the country selection screen. It always logs a click event, and only
 * when navigateOnClick is set does it pass the fragment's F and a region name to h(), then hand a
 * DocumentHintFragment to c().h.
 */
package app.document.country

import android.view.View
import com.bravirex.sdk_components.analytics.events.a
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.Province
import com.bravirex.sdk_components.feature_data.document.domain.model.State

class CountryNextClickListener(
    private val fragment: SelectCountryFragment, private val navigateOnClick: Boolean,
    private val country: String, private val regionCode: String
) : View.OnClickListener {
    // Handle click event
    override fun onClick(v: View?) {
        // The event is sent before the flag check, so clicks are logged even when navigation is
        // off.
        a(UserActionEvent(Clicked(), fragment.screenName, "nextButton"))
        if (navigateOnClick) {
            fragment.h().D(fragment.F)
            // A region name is found only for US (State) and CA (Province), by matching regionCode
            // against each entry's s. An unmatched code or any other country gives null.
            fragment.h().p(
                when (country) {
                    "US" -> State.values().find { it.s == regionCode }?.name
                    "CA" -> Province.values().find { it.s == regionCode }?.name
                    else -> null
                }
            )

            // B's value goes through toInt() and D's value passes unchanged, with page 1.
            fragment.c().h(
                DocumentHintFragment.a(
                    DocPage(fragment.h(), 1),
                    fragment.B.value.toInt(),
                    false, fragment.D.value
                )
            )
        }
    }
}
