/*
 * Stores on the fragment the first product whose productId equals the picked string, or null when
 * absent or unset. It then has the fragment refresh product details.
 */
package co.lanrevan.mobile.android.ui.dashboard.payments

import co.lanrevan.mobile.shared.domain.model.billPayment.BillProduct

internal class ProductSelectedHandler(
    private val fragment: PayBillFragment
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val selected = it as String
        fragment.selectedProduct = fragment.products?.firstOrNull { product: BillProduct -> product.productId == selected }
        fragment.updateProductDetails()
    }
}
