package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Missing from the tree; written from its caller (SelectPhoneCodeAdapter): a dialing-code row, in
 * the list's text colour.
 */
internal class PhoneCodeViewHolder(val textColor: Int, view: View) : RecyclerView.ViewHolder(view)
