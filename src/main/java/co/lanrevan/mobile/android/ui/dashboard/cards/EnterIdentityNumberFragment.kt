/*
 * Sets up the screen where the user types an identity number: the navigation argument picks the
 * heading and explanation text, the analytics call records the screen as opened for "virtual", and
 * the back and continue buttons get listener objects that hold this fragment.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.databinding.FragmentEnterIdentityNumberBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.SegmentAnalytics

class EnterIdentityNumberFragment :
    BaseViewBindingFragment<FragmentEnterIdentityNumberBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val navArgs by navArgs<EnterIdentityNumberFragmentArgs>()
    /**
     * The rename keeps this property's JVM getter from clashing with getIdentityNumberType below,
     * which would otherwise have the same signature.
     */
    @get:JvmName("identityNumberTypeArg")
    private val identityNumberType: String by lazy { navArgs.identityNumberType }

    override fun setup() {
        openInputIdentityScreen()
        SegmentAnalytics.trackInputIdentityScreenOpened("virtual")

        binding?.backBtn?.setOnClickListener(BackButtonClickListener(this))

        val title: String
        val subTitle: String
        // Matching is exact and case-sensitive, so for example "BVN" falls through to the generic
        // identity-number text.
        when (getIdentityNumberType()) {
            "bvn" -> {
                title = "Enter your BVN"
                subTitle =
                    "We are mandated by law and compliance to collect your Bank Verification Number"
            }

            "ssn" -> {
                title = "Enter your SSN"
                subTitle =
                    "We are mandated by law and compliance to collect your Social Security Number"
            }

            else -> {
                title = "Enter your Identity Number"
                subTitle =
                    "We are mandated by law and compliance to collect your identity number"
            }
        }
        // Each binding access is null-safe, so with no binding nothing is set.
        binding?.title?.text = title
        binding?.description?.text = subTitle
        // The field label reuses the heading, for example "Enter your SSN".
        binding?.identityNumberLabel?.text = title

        binding?.continueBtn?.setOnClickListener(ContinueButtonClickListener(this))
    }

    fun getIdentityNumberType() = identityNumberType

    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) -> FragmentEnterIdentityNumberBinding
        get() = FragmentEnterIdentityNumberBinding::inflate
}
