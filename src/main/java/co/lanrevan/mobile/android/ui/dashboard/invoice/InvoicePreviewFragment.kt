package co.lanrevan.mobile.android.ui.dashboard.invoice

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import co.lanrevan.mobile.android.R
import co.lanrevan.mobile.android.viewModel.SharedInvoiceViewModel
import co.lanrevan.mobile.shared.viewmodel.invoice.InvoiceViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvoicePreviewFragment : Fragment(R.layout.fragment_invoice_preview)  {

    // Shared with the create/edit screen through the create-and-preview navigation graph
    private val viewModel: SharedInvoiceViewModel by navGraphViewModels(R.id.create_and_preview_navigation)

    /**
     * Scoped to this fragment alone, unlike the graph-scoped model above, so its state is dropped
     * when the preview screen is destroyed.
     */
    private val invoiceViewModel: InvoiceViewModel by viewModels()
}
