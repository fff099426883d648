/*
 * Offsets each child by its adapter position: even positions get the gap on the right, odd ones on
 * the left, and all get twice the gap below. JvmName gives Java callers the class
 * BeneficiaryAdapterKt.
 */
@file:JvmName("BeneficiaryAdapterKt")

package co.lanrevan.mobile.android.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import co.lanrevan.mobile.android.R

fun getBeneficiariesCardSpacingDecoration(context: Context): RecyclerView.ItemDecoration =
    object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // A child with no adapter position gets -1 here, and -1 % 2 is -1, so it takes the odd
            // branch.
            val position = parent.getChildAdapterPosition(view)
            val spacing = context.resources.getDimensionPixelSize(R.dimen._4sdp)

            // position is the index of the child
            if (position % 2 == 0) {
                // if index is even
                outRect.left = 0
                outRect.right = spacing
            } else {
                // else, it will be odd
                outRect.left = spacing
                outRect.right = 0
            }
            outRect.bottom = spacing * 2
        }
    }
