/*
 * Fills the virtual card details screen from the card data passed as a navigation argument and
 * attaches click listeners to the back and copy controls. setup first attaches the listeners, then
 * reads the cached card data once and binds the status image, issuer logo, balance, card fields
 * and a joined billing address. Every binding access is null-safe, so a missing binding or view is
 * skipped rather than failing.
 */
package co.lanrevan.mobile.android.ui.dashboard.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.databinding.FragmentVirtualCardDetailsBinding
import co.lanrevan.mobile.android.ui.base.BaseViewBindingFragment
import co.lanrevan.mobile.android.utils.extension.formatMoney
import co.lanrevan.mobile.android.utils.extension.getCardIconRes
import co.lanrevan.mobile.android.utils.loadRoundedResourceImage

class VirtualCardDetailsFragment : BaseViewBindingFragment<FragmentVirtualCardDetailsBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentVirtualCardDetailsBinding
        get() = FragmentVirtualCardDetailsBinding::inflate

    val args: VirtualCardDetailsFragmentArgs by navArgs()

    /**
     * Resolved from the navigation arguments on first access and cached for the fragment's
     * lifetime.
     */
    private val virtualCardData by lazy {
        args.virtualCardData
    }

    companion object {
        /**
         * Code given to the back button's listener; the copy controls use the literal codes 1
         * through 6.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun setup() {
        val active: String? = "active"
        val activeIcon: Int? = R.drawable.card_details_vc
        val inActiveIcon: Int? = R.drawable.ic_balance_card_view_dull
        binding?.apply {
            // Each control gets its own listener instance carrying the fragment and a distinct
            // integer code.
            backBtn?.setOnClickListener(VirtualCardDetailsClickListener(this@VirtualCardDetailsFragment,DEFAULT_VALUE))
            cardNameCopy?.setOnClickListener(VirtualCardDetailsClickListener(this@VirtualCardDetailsFragment,1))
            cardNumbeCopy?.setOnClickListener(VirtualCardDetailsClickListener(this@VirtualCardDetailsFragment,2))
            cvvNumberCopy?.setOnClickListener(VirtualCardDetailsClickListener(this@VirtualCardDetailsFragment,3))
            expiryDateCopy?.setOnClickListener(VirtualCardDetailsClickListener(this@VirtualCardDetailsFragment,4))
            addressCopy?.setOnClickListener(VirtualCardDetailsClickListener(this@VirtualCardDetailsFragment,5))
            zipCodeCopy?.setOnClickListener(VirtualCardDetailsClickListener(this@VirtualCardDetailsFragment,6))
        }
        val cardData = virtualCardData
        // Only an exact match with "active" gets the bright card image; any other status,
        // including null, gets the dull one.
        if (cardData.status == active) {
            binding?.largeCardImage?.loadRoundedResourceImage(activeIcon)
        } else {
            binding?.largeCardImage?.loadRoundedResourceImage(inActiveIcon)
        }
        val cardNumber = cardData.cardNumber
        // takeLast returns the whole string when it is shorter than four characters, so "123"
        // stays "123"; a null card number leaves a null image.
        val lastFourDigits = cardNumber?.takeLast(4)
        val image = lastFourDigits?.getCardIconRes()
        // Issuer logo is picked from the last four characters of the card number
        binding?.issuerLogo?.loadRoundedResourceImage(image)
        // A null balance sets the text to null instead of a formatted amount.
        binding?.cardBalanceValue?.text = cardData.balance?.formatMoney(cardData.currency)
        binding?.cardNameValue?.text = cardData.name
        binding?.cardNumberValue?.text = cardNumber
        binding?.cvvValue?.text = cardData.cvv
        binding?.expiryDateValue?.text = cardData.expiry
        val billingAddress = cardData.billingAddress
        // Missing parts are written as the literal text null, so a null city gives "1 Main St,
        // null, CA, US" and a null address gives "null, null, null, null".
        binding?.addressValue?.text = "${billingAddress?.street}, ${billingAddress?.city}, ${billingAddress?.state}, ${billingAddress?.country}"
        binding?.zipCodeValue?.text = billingAddress?.zipCode

    }
}
