package clicks

import android.net.Uri
import android.view.View
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import co.lanrevan.mobile.android.databinding.FragmentAddNewCustomerBinding
import co.lanrevan.mobile.android.ui.dashboard.invoice.CustomerDetailFragment
import co.lanrevan.mobile.android.ui.dashboard.invoice.CustomersFragment
import co.lanrevan.mobile.android.ui.dashboard.invoice.InvoiceFragment
import co.lanrevan.mobile.android.ui.dashboard.invoice.InvoicesFragment

/**
type -> which click action runs
click listeners specific for customer and invoice screens
 */
class CustomerInvoiceClickListener(val type: Int, val target:Any?) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // target's class must match what type expects. Otherwise the cast throws
        // ClassCastException.
        when (type) {
            /**
             * toggle additional info -> ADD OR EDIT CUSTOMER
             */
            0 -> {
                // Only VISIBLE counts as shown, so a group that is INVISIBLE or GONE becomes
                // VISIBLE.
                val binding = target as FragmentAddNewCustomerBinding
                if (binding.additionalInfoGroup.visibility == View.VISIBLE) { // Checking visibility.
                    binding.additionalInfoGroup.visibility = View.GONE // Toggle it's visibility
                } else {
                    binding.additionalInfoGroup.visibility = View.VISIBLE
                }

            }
            /**
             * back button -> CUSTOMER DETAIL
             */
            1->{
                val fragment = target as CustomerDetailFragment
                fragment.findNavController().popBackStack()
            }
            /**
             * each invoice when clicked -> CUSTOMER DETAIL
             */
            2->{
                val adapter = target as CustomerDetailFragment.InvoiceAdapter
                adapter.onItemClick.invoke()
            }
            /**
             * add customer -> CUSTOMER FRAGMENT
             */
            3->{
                val fragment = target as CustomersFragment
                // The deep link carries isEdit=false. customer_id and email are sent as the
                // literal text null rather than left out. Navigation happens before the click is
                // tracked.
                fragment.findNavController().navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("grey://co.lanrevan.mobile.android/create_customer?isEdit=false&customer_id=null&email=null")).build(),null,null)
                fragment.segment.trackAddCustomerAttempted()
            }
            /**
             * back button -> INVOICE
             */
            4->{
                val fragment = target as InvoiceFragment
                // This branch calls navigateUp() on the nav controller, unlike the popBackStack() used elsewhere.
                fragment.findNavController().navigateUp()
            }
            /**
             * create invoice -> INVOICES
             */
            else->{
                // Every type other than 0–4 lands here, so target must then be an
                // InvoicesFragment.
                val fragment = target as InvoicesFragment
                fragment.findNavController().navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("grey://co.lanrevan.mobile.android/create_invoice")).build(), null, null)
                fragment.segment.trackCreateInvoiceAttempted()

            }

        }
    }
}
