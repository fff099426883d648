/*
 * Click listener for a balance row that toggles its view holder's selection; mode 0 and every
 * other mode both do the same toggle.
 */
package app.click

import android.view.View
import co.lanrevan.mobile.android.adapter.AddFullBalanceAdapter

class BalanceViewHolderClickListener(val holder: AddFullBalanceAdapter.BalanceViewHolder, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                holder.toggleSelection()
            }
            else -> {
                holder.toggleSelection()
            }
        }
    }
}
