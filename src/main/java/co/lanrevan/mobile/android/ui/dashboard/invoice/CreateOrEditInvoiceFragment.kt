package co.lanrevan.mobile.android.ui.dashboard.invoice

import co.lanrevan.mobile.shared.domain.model.CreateItem

/**
 * Passes amount through as it is; it is not recomputed from price and qty.
 */
fun Item.toCreateItem() = CreateItem(
    name = name,
    amount = amount,
    price = price,
    qty = qty
)
