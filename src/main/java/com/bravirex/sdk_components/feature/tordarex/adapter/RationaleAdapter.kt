/*
 * Supplies a pager with one RationaleFragment page per RationaleMessage, handing each message over
 * as a fragment argument.
 */
package com.bravirex.sdk_components.feature.tordarex.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bravirex.sdk_components.feature.tordarex.data.RationaleMessage
import com.bravirex.sdk_components.feature.tordarex.fragment.RationaleFragment

internal class RationaleAdapter(
    fragment: Fragment,
    val messageList: List<RationaleMessage>
) : FragmentStateAdapter(fragment) {
    /**
     * The page count follows the list, so an empty list yields no pages.
     */
    override fun getItemCount(): Int = messageList.size
    override fun createFragment(position: Int): Fragment {
        val item = messageList[position]
        return RationaleFragment().apply {
            // The message travels in arguments rather than a field, so a recreated page can read
            // it again.
            arguments = bundleOf(
                RationaleFragment.ARG_RATIONALE_FRAGMENT_KEY to item
            )
        }
    }

}
