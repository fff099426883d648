package co.lanrevan.mobile.android.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.lanrevan.mobile.android.model.WalletBalance
import co.lanrevan.mobile.android.ui.dashboard.invoice.Item
import java.util.Calendar

/**
 * The invoice being written, kept for as long as the create-invoice graph is on the back stack
 * (the screen and the sheets it opens read and write it).
 */
class SharedInvoiceViewModel : ViewModel() {

    enum class ReductionType(val label: String) {
        FIXED("Fixed"),
        PERCENTAGE("Percentage")
    }

    var items: List<Item> = listOf(Item())
    var invoiceTitle: String = ""
    var additionalNote: String = ""
    var selectedWallet: WalletBalance? = null

    var customerId: String = ""
    var customerName: String = ""
    var customerEmail: String = ""

    val discountType = MutableLiveData(ReductionType.PERCENTAGE)
    val taxType = MutableLiveData(ReductionType.PERCENTAGE)
    var discountValue: Double = 0.0
    var taxValue: Double = 0.0
    var discountAmount: Double = 0.0
    var taxAmount: Double = 0.0
    var subTotal: Double = 0.0
    var totalAmount: Double = 0.0

    // Read by the preview of an unsaved invoice and the draft/send actions on it
    var dueDate: Calendar = Calendar.getInstance()
    var status: String = "draft"
    var senderName: String = ""
    var senderAddress: String = ""
}
