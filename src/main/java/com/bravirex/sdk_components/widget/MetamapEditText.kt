/*
 * Bordered edit text that adds an error drawable state. setError stores the flag and calls
 * refreshDrawableState, which rebuilds the states in onCreateDrawableState with errorState merged
 * in while the flag is set.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.widget.appearance.BorderedEditText

class MetamapEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : BorderedEditText(
    context,
    attrs
) {

    private val errorState = intArrayOf(R.attr.state_error)

    private var hasError: Boolean = false

    public override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        if (hasError) {
            View.mergeDrawableStates(drawableState, errorState)
        }
        return drawableState
    }

    fun setError(hasError: Boolean) {
        this.hasError = hasError
        refreshDrawableState()
    }
}
