/*
 * Calls onBottomReached on every scroll-state change that occurs while the list can no longer
 * scroll down, so it may fire more than once at the bottom.
 */
package com.bravirex.sdk_components.widget

import androidx.recyclerview.widget.RecyclerView

internal class RecyclerViewBottomScrollListener(val onBottomReached: () -> Unit) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (!recyclerView.canScrollVertically(1)) {
            onBottomReached()
        }
    }
}
