package co.lanrevan.mobile.android.ui.dashboard.invoice

/**
 * Every field has a default, so Item() builds a blank entry whose id is null.
 */
data class Item(
    var name: String = "",
    var amount: Double = 0.0,
    var qty: Int = 0,
    var price: Double = 0.0,
    val id: String? = null
) {
    /** The create screen names the line's text and count this way. */
    var description: String
        get() = name
        set(value) { name = value }
    var quantity: Int
        get() = qty
        set(value) { qty = value }
}
