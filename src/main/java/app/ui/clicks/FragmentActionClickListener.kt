/*
 * Shared click listener whose mode also fixes the fragment's type: mode 0 expects a CardFragment
 * and any other mode a SelectCountryFragment, and a mismatch throws a ClassCastException at the
 * cast. The enabled flag gates both actions.
 */
package app.ui.clicks

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.ui.dashboard.cards.CardFragment
import co.lanrevan.mobile.android.utils.showFragmentErrorToast
import com.bravirex.metamap_sdk.R as MetamapR
import com.bravirex.sdk_components.feature.document.fragment.SelectCountryFragment
import unnamed.UrlStringHelpers

class FragmentActionClickListener(
    private val mode: Int,
    private val fragment: Fragment,
    private val enabled: Boolean,
): View.OnClickListener{

    override fun onClick(view: View) {
        when(mode){

            0->{
                val cardFragment = fragment as CardFragment
                if(enabled){
                    cardFragment.segment.trackCreateCardScreenOpened()
                    UrlStringHelpers.navigateAction(R.id.action_navigation_cards_to_confirmVirtualCardCreationFragment,
                        cardFragment.findNavController())
                }
                else{
                    // When creation is disabled, the please_verify_kyc string is shown as an error
                    // toast and no navigation happens.
                    fragment
                        .showFragmentErrorToast(fragment.requireContext().getString(R.string.please_verify_kyc))
                }
            }

            else->{
                val selectCountryFragment = fragment as SelectCountryFragment
                // When disabled this branch does nothing, while mode 0 shows a toast.
                if(enabled) {
                    val metamapLabel = fragment.requireContext().getString(
                        MetamapR.string.metamap_label_select_country_of_document
                    )
                    selectCountryFragment.navigation.navigateToCountryPicker(
                        metamapLabel
                    )
                }
            }
        }
    }
}
