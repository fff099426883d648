/*
 * Models the rows of a sectioned list of BillOperatorApp entries. getViewType gives 0 for a
 * section title and 1 for a section row, so an adapter can pick the layout for each.
 */
package co.lanrevan.mobile.android.model

sealed class SectionedListAdapterItem {
    abstract fun getViewType(): Int

    data class SectionTitleItem(val title: String,
                                val items: List<BillOperatorApp>,
                                val onItemClick: (List<BillOperatorApp>) -> Unit,
                                val showMore: Boolean) : SectionedListAdapterItem() {
        override fun getViewType() = 0

        override fun toString(): String = StringBuilder("SectionTitleItem(title=").append(title).append(", items=").append(items).append(", onItemClick=").append(onItemClick).append(", showMore=").append(showMore).append(')').toString()
    }

    /**
     * This row's click callback takes a single operator, whereas the title row's callback takes
     * the whole list.
     */
    data class SectionItem(val items: List<BillOperatorApp>,
                           val onItemClick: (BillOperatorApp) -> Unit) : SectionedListAdapterItem() {
        override fun getViewType() = 1
    }
}
