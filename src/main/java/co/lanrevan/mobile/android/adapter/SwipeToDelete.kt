package co.lanrevan.mobile.android.adapter

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A left or right swipe on a row of [recyclerView] hands its adapter position to [onSwiped]
 * (the saved cards list: the same path as the row's delete button).
 */
fun enableSwipeToDelete(context: Context, recyclerView: RecyclerView?, onSwiped: (Int) -> Unit) {
    val callback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            onSwiped(viewHolder.bindingAdapterPosition)
        }
    }
    ItemTouchHelper(callback).attachToRecyclerView(recyclerView)
}
